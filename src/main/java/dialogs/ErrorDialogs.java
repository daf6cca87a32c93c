/*
 * Builds and shows at once an error dialog for a refused change. It carries the exception's
 * message and an OK button that closes it.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;

import core.PageId;
import rs.a1.android.xploretv.R;

public final class ErrorDialogs {
    /** Shows that the platform refused a change made on the page. */
    public static void showMutationError(Activity activity, GraphQLMutationExceptions error, PageId pageId, DialogInterface.OnDismissListener onDismiss) {
        // The OK button dismisses the dialog, so onDismiss runs after a tap on OK as well as when
        // the dialog is closed any other way. The dialog is shown here and not returned.
        new AlertDialog.Builder(activity).setTitle(R.string.popup_error_title).setMessage(error.getMessage())
                .setPositiveButton(R.string.popup_ok_button, DismissListener.INSTANCE).setOnDismissListener(onDismiss).show();
    }
}
