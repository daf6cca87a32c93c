/*
 * Dialog item listener keyed by an action number; for action 4 it opens one of two pages, chosen
 * by the tapped index.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import rs.a1.android.xploretv.R;

/** Item listener of the login screen's two-entry help list (4): entry 0 forgot credentials, 1 help center. */
public final class DialogItemListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int action;

    public DialogItemListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 4) {
            // Any index other than 0 opens the help center, not only 1; owner must be a Context.
            DialogItemHandler.openPage((Context) owner, which == 0 ? R.string.url_forgot_credentials : R.string.url_help_center);
        }
    }
}
