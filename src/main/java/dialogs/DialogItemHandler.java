/*
 * Dialog item listener keyed by an action number; only action 6 does anything, opening the
 * help-center page from the owner context.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import rs.a1.android.xploretv.R;

/** Item listener of the login screen's help-center list (6). */
public final class DialogItemHandler implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int action;

    public DialogItemHandler(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 6) {
            // The tapped index is ignored, so every item opens the same page; owner must be a
            // Context or the cast fails.
            openPage((Context) owner, R.string.url_help_center);
        }
    }

    /** Opens the page at the URL that the settings resource holds. */
    public static void openPage(Context context, int urlResId) {
        // The resource string is parsed as is into a VIEW intent, and the context must be able to
        // start activities.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlResId))));
    }
}
