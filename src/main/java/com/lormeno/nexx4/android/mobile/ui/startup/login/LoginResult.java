/*
 * Immutable outcome of one login attempt; LoginActivity treats a null error as success and moves
 * on to Home.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

/** The username a login was tried with, and its error when it was refused. */
public final class LoginResult {
    private final String username;
    private final LoginException error;

    public LoginResult(String username, LoginException error) {
        this.username = username;
        this.error = error;
    }

    public String getUsername() {
        return username;
    }

    public LoginException getError() {
        return error;
    }
}
