/*
 * Reacts to stream values on the login screen according to the action code chosen at construction.
 * Code 0 takes a LoginResult and shows the selected tenant's name, if there is one, and the
 * username. On error it re-enables the login controls and then either hides guest mode for one
 * specific error code or builds an error dialog, stores it on the activity and shows it. After
 * either error path it submits a tracking event through the presenter. Any other code opens a
 * cancelable dialog with a single forgot-username-or-password item.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import io.reactivex.functions.Consumer;

import dialogs.ErrorDialogFactory;
import dialogs.ProfileDeleteListener;

import rs.a1.android.xploretv.R;

public final class LoginResultConsumer implements Consumer<Object> {
    public final int action;
    public final LoginActivity activity;

    public LoginResultConsumer(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                LoginActivity loginActivity = this.activity;
                LoginResult result = (LoginResult) obj;
                // The tenant field is written only when a tenant is selected; otherwise it keeps
                // its previous text.
                if (loginActivity.tenantProvider.hasSelectedTenant()) {
                    loginActivity.tenantSelection.setText(loginActivity.tenantProvider.getSelectedTenant().getName());
                }
                loginActivity.username.setText(result.getUsername());
                LoginException error = result.getError();
                // A null error ends the call here, and the login controls keep whatever enabled
                // state they already had.
                if (error != null) {
                    // This undoes the disabling done when login starts, so the user can try again
                    // after a failure.
                    loginActivity.loginButton.setEnabled(true);
                    loginActivity.loginButtonBorder.setEnabled(true);
                    // This error code hides guest mode instead of showing an error dialog
                    if ("0x05000014".equals(error.errorCode)) {
                        // Guest mode is removed from the layout entirely.
                        loginActivity.txtGuestMode.setVisibility(View.GONE);
                    } else {
                        // Guest mode is re-enabled only on this path; on the other path it is
                        // hidden, not re-enabled.
                        loginActivity.txtGuestMode.setEnabled(true);
                        Dialog dialog = ErrorDialogFactory.create(loginActivity, error);
                        loginActivity.errorDialog = dialog;
                        dialog.show();
                    }
                    // The tracking event is submitted for every error, including the one that only
                    // hides guest mode.
                    LoginPresenter presenter = loginActivity.presenter;
                    presenter.tracker.events.submit(presenter.eventFactory.create());
                    return;
                }
                return;
            default:
                CharSequence[] items = {activity.getResources().getString(R.string.initial_loginForgotUsernamePasswordButtonTitle)};
                // Item taps go to a ProfileDeleteListener created with code 7, a different handler
                // from the ones the other login consumers use.
                new AlertDialog.Builder(activity).setItems(items, new ProfileDeleteListener(activity, 7)).setCancelable(true).show();
                return;
        }
    }
}
