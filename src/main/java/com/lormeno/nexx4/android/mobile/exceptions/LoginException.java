/*
 * Checked exception whose errorCode is read from a public final field alongside the message.
 */
package com.lormeno.nexx4.android.mobile.exceptions;

/** A refused login, with the sign-in service's error code. */
public class LoginException extends Exception {
    public final String errorCode;

    public LoginException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
