/*
 * Handles login-screen events according to the action code set at construction. Code 0 opens a
 * TenantSelectionDialogFragment on the activity's fragment manager. Any other code shows a
 * cancelable list dialog with two items, forgot username or password and help center. Taps on
 * those items go to a DialogItemListener created with code 4.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.ui.startup.login.tenant.selection.TenantSelectionDialogFragment;

import dialogs.DialogItemListener;

import io.reactivex.functions.Consumer;

import rs.a1.android.xploretv.R;

public final class LoginTenantDialogConsumer implements Consumer<Object> {
    public final int action;
    public final LoginActivity activity;

    public LoginTenantDialogConsumer(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Neither branch reads the incoming value; only the action code decides what happens.
        switch (this.action) {
            case 0:
                LoginActivity loginActivity = this.activity;
                TenantSelectionDialogFragment tenantSelectionDialogFragment = new TenantSelectionDialogFragment();
                // The fragment is added under this tag, which the fragment manager can use to look
                // it up.
                tenantSelectionDialogFragment.show(loginActivity.getSupportFragmentManager(), "TenantSelectionDialogFragment");
                return;
            default:
                String[] items = {activity.getResources().getString(R.string.initial_loginForgotUsernamePasswordButtonTitle), activity.getResources().getString(R.string.initial_loginHelpCenter)};
                new AlertDialog.Builder(activity).setItems(items, new DialogItemListener(activity, 4)).setCancelable(true).show();
                return;
        }
    }
}
