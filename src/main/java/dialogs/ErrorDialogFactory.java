/*
 * Builds an error dialog for a refused login without showing it. Its only button is an OK button
 * that closes the dialog through the shared DismissListener.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import rs.a1.android.xploretv.R;

public final class ErrorDialogFactory {
    /** Tells why the login was refused, with the error code. */
    public static Dialog create(Activity activity, LoginException error) {
        // The message is the exception's text followed by its code in brackets, so the text "Login
        // failed" with code 12 gives "Login failed (12)". The caller must show the returned
        // dialog.
        return new AlertDialog.Builder(activity).setTitle(R.string.popup_error_title).setMessage(error.getMessage() + " (" + error.errorCode + ")")
                .setPositiveButton(R.string.popup_ok_button, DismissListener.INSTANCE).create();
    }
}
