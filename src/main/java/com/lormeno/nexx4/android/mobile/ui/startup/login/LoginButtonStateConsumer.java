/*
 * Holds one of three login-screen reactions to a stream value. The action code given at
 * construction chooses the reaction, which runs on each call to accept. Code 0 locks the login
 * button, its border and the guest mode text, then starts login. Code 1 applies a Boolean to the
 * button's enabled state. Any other code opens a cancelable dialog with a single help-center item.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.functions.Consumer;

import rs.a1.android.xploretv.R;

import dialogs.DialogItemHandler;

public final class LoginButtonStateConsumer implements Consumer<Object> {
    public final int action;
    public final LoginActivity activity;

    public LoginButtonStateConsumer(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Only code 1 reads the incoming value; code 0 and the default branch ignore it.
        switch (this.action) {
            case 0:
                LoginActivity loginActivity = this.activity;
                // All three controls are disabled before startLogin is called, so neither login
                // nor guest mode can be triggered again while the attempt runs.
                loginActivity.loginButton.setEnabled(false);
                loginActivity.loginButtonBorder.setEnabled(false);
                loginActivity.txtGuestMode.setEnabled(false);
                loginActivity.startLogin();
                return;
            case 1:
                // For code 1 the value must be a Boolean, or this cast throws ClassCastException.
                Boolean bool = (Boolean) obj;
                // Login stays disabled while a tenant must be chosen but none is selected
                if (activity.tenantSelection.getVisibility() == View.VISIBLE && !activity.tenantProvider.hasSelectedTenant()) {
                    bool = Boolean.FALSE;
                }
                // Unlike code 0, this branch leaves txtGuestMode as it is.
                activity.loginButton.setEnabled(bool);
                activity.loginButtonBorder.setEnabled(bool);
                return;
            default:
                CharSequence[] items = {activity.getResources().getString(R.string.initial_loginHelpCenter)};
                new AlertDialog.Builder(activity).setItems(items, new DialogItemHandler(activity, 6)).setCancelable(true).show();
                return;
        }
    }
}
