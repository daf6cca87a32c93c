/*
 * Login screen that wires the credential fields, the tenant row and the help links to a
 * LoginPresenter and a set of numbered consumers. Every edit of either field re-checks whether
 * login can be enabled. A login, by credentials or as guest, goes through the presenter and its
 * result to LoginResultConsumer; on success Home opens and this screen closes. The tenant comes
 * from TenantProvider, which the tenant dialog also updates.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.nexx4.android.mobile.AppComponent;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.login.tenant.TenantProvider;

import app.menu.MenuTab;
import rs.a1.android.xploretv.R;

public class LoginActivity extends AppCompatActivity {
    public View loginButton;
    public View loginButtonBorder;
    public TextView txtGuestMode;
    public TextView tenantSelection;
    public EditText username;
    public EditText password;
    public TenantProvider tenantProvider;
    public Dialog errorDialog;
    public LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Relies on Nexx4App.onCreate having set instance and its appComponent, which happens
        // before any activity starts.
        AppComponent app = Nexx4App.instance.appComponent;
        presenter = new LoginPresenter(app.signIn, app.tracker);
        // The tenant names come from a resource array; with exactly one, TenantProvider selects it
        // at once.
        tenantProvider = new TenantProvider(getResources().getStringArray(R.array.tenants));
        loginButton = findViewById(R.id.loginButton);
        loginButtonBorder = findViewById(R.id.loginButtonBorder);
        txtGuestMode = findViewById(R.id.txtGuestMode);
        tenantSelection = findViewById(R.id.tenantSelection);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        // Hidden when there is one tenant, already selected, or none; with none, logins pass a
        // null tenant.
        tenantSelection.setVisibility(tenantProvider.tenants.size() > 1 ? View.VISIBLE : View.GONE);
        // One watcher serves both fields; only afterTextChanged acts, so each finished edit
        // re-checks the button state.
        TextWatcher credentialsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCredentialsChanged();
            }
        };
        username.addTextChangedListener(credentialsWatcher);
        password.addTextChangedListener(credentialsWatcher);
        // Called once now so the button state matches the fields before the first edit; for
        // example, false is passed while both start empty.
        onCredentialsChanged();
        // Controls share consumer classes, told apart by the action number: login uses
        // LoginButtonStateConsumer 0, help center uses 2, forgot credentials uses
        // LoginResultConsumer 1, and help uses LoginTenantDialogConsumer 1.
        loginButton.setOnClickListener(v -> new LoginButtonStateConsumer(this, 0).accept(v));
        // Guest login sends no password, and the presenter drops the username for the sign-in
        // call; the typed username still goes into the result.
        txtGuestMode.setOnClickListener(v -> onLoginResult(presenter.login(selectedTenantName(), username.getText().toString(), null, true)));
        tenantSelection.setOnClickListener(v -> new LoginTenantDialogConsumer(this, 0).accept(v));
        findViewById(R.id.helpCenter).setOnClickListener(v -> new LoginButtonStateConsumer(this, 2).accept(v));
        findViewById(R.id.forgotCredentials).setOnClickListener(v -> new LoginResultConsumer(this, 1).accept(v));
        findViewById(R.id.help).setOnClickListener(v -> new LoginTenantDialogConsumer(this, 1).accept(v));
    }

    /** Enables login once username and password are both filled. */
    public void onCredentialsChanged() {
        // Example: username "a" with an empty password passes false; once both are non-empty it
        // passes true.
        new LoginButtonStateConsumer(this, 1).accept(username.length() > 0 && password.length() > 0);
    }

    public void startLogin() {
        // The tenant is the selected one's name, or null when none is selected.
        onLoginResult(presenter.login(selectedTenantName(), username.getText().toString(), password.getText().toString(), false));
    }

    private void onLoginResult(LoginResult result) {
        // The consumer sees every result, failed or not, before the success check below.
        new LoginResultConsumer(this, 0).accept(result);
        if (result.getError() == null) {
            HomeActivity.startWithTab(this, MenuTab.Home);
            // Finishing takes the login screen off the back stack, so going back from Home does
            // not return here.
            finish();
        }
    }

    private String selectedTenantName() {
        // Null when several tenants exist and none has been picked yet, or when there are none.
        return tenantProvider.hasSelectedTenant() ? tenantProvider.getSelectedTenant().getName() : null;
    }
}
