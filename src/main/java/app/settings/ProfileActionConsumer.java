/*
 * Reacts to a value emitted by an RxJava stream for a settings item view, branching on the action
 * code fixed when the consumer is built. Zero opens a cancel/OK dialog whose OK listener receives
 * the view; other codes treat the value as an error.
 */
package app.settings;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;

import rs.a1.android.xploretv.R;

import dialogs.ErrorDialogs;
import io.reactivex.functions.Consumer;
import dialogs.ProfileDeleteListener;
import core.PageId;
import dialogs.DismissListener;

public final class ProfileActionConsumer implements Consumer<Object> {
    public final int action;
    public final SettingsItemView view;


    public ProfileActionConsumer(SettingsItemView v, int action){
        this.action = action;
        this.view = v;
    }

    // Action 0 asks to confirm a profile deletion; any other action reports a failed mutation.
    @Override
    public final void accept(Object var) {
        switch (this.action) {
            case 0:
                (new AlertDialog.Builder(view.getContext())).setTitle(R.string.popup_profile_delete_alertTitle).setMessage(R.string.popup_profile_delete_alertMessage).setNegativeButton(R.string.popup_cancel_button, DismissListener.INSTANCE).setPositiveButton(R.string.popup_ok_button, new ProfileDeleteListener(view, 8)).show();
                return;
            default:
                // Any code other than zero expects a Throwable, so another type throws
                // ClassCastException here.
                Throwable error = (Throwable)var;
                // Errors of any other type are dropped without showing anything.
                if (error instanceof GraphQLMutationExceptions) {
                    // This requires the view's context to be an Activity, or the cast fails.
                    ErrorDialogs.showMutationError((Activity)view.getContext(), (GraphQLMutationExceptions)error, PageId.Settings, null);
                }
        }
    }
}
