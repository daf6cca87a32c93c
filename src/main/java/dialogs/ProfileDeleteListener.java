/*
 * A dialog click listener whose effect is chosen by an action code fixed at construction, with the
 * object it works on passed in as owner. Code 7 opens the forgot-credentials page, using owner as
 * a Context. Code 8 asks the platform to delete the profile of owner's settings row, and hands a
 * failed mutation to a ProfileActionConsumer for that same row. Any other code does nothing, and
 * the pressed button is never looked at.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;

import app.settings.ProfileActionConsumer;
import app.settings.SettingsItemView;
import rs.a1.android.xploretv.R;

/** 7: item listener of the login screen's forgot-credentials list; 8: deletes the settings row's profile. */
public final class ProfileDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Must be a Context for action 7 and a SettingsItemView for action 8, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object owner;
    public final int action;

    public ProfileDeleteListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 7:
                DialogItemHandler.openPage((Context) owner, R.string.url_forgot_credentials);
                return;
            case 8:
                SettingsItemView view = (SettingsItemView) owner;
                try {
                    // The delete runs synchronously on the click's thread. A
                    // GraphQLMutationExceptions thrown by it is caught below and not rethrown.
                    Nexx4App.instance.appComponent.platform.deleteProfile(view.profileId);
                } catch (GraphQLMutationExceptions e) {
                    new ProfileActionConsumer(view, 1).accept(e);
                }
                return;
            default:
        }
    }
}
