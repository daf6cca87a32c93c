/*
 * Builds the tenant list dialog from the hosting LoginActivity's TenantProvider and writes the
 * choice back to both the provider and the screen.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login.tenant.selection;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.login.tenant.TenantProvider;

import rs.a1.android.xploretv.R;

/** Lists the tenants; choosing one selects it and shows it in the login screen's tenant row. */
public class TenantSelectionDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be a LoginActivity; any other activity fails this cast.
        LoginActivity activity = (LoginActivity) requireActivity();
        TenantProvider provider = activity.tenantProvider;
        // The names keep the provider's order, so which indexes the same tenant in both names and
        // provider.tenants.
        String[] names = new String[provider.tenants.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provider.tenants.get(i).getName();
        }
        return new AlertDialog.Builder(activity).setTitle(R.string.login_tenant).setItems(names, (dialog, which) -> {
            provider.selectTenant(provider.tenants.get(which));
            activity.tenantSelection.setText(names[which]);
            // Re-checks the login button after a choice, the same check that field edits run.
            activity.onCredentialsChanged();
        }).create();
    }
}
