/*
 * Runs a sign-in through SignInService and turns its outcome into a LoginResult instead of a
 * thrown LoginException.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login;

import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import java.util.Date;

import analytics.Tracker;
import signin.SignInService;

public final class LoginPresenter {
    public final Tracker tracker;
    /** Makes the tracking event of a failed login. */
    public final EventFactory eventFactory = () -> "loginFailed " + new Date().getTime();
    private final SignInService signIn;

    public LoginPresenter(SignInService signIn, Tracker tracker) {
        this.signIn = signIn;
        this.tracker = tracker;
    }

    /** A guest logs in without username and password. */
    public LoginResult login(String tenant, String username, String password, boolean guest) {
        try {
            // As guest, the username is replaced by null for this call only.
            signIn.signIn(tenant, guest ? null : username, password);
            // A null error marks success.
            return new LoginResult(username, null);
        } catch (LoginException e) {
            // Only LoginException is turned into a result; any other exception reaches the caller.
            return new LoginResult(username, e);
        }
    }

    public interface EventFactory {
        Object create();
    }
}
