package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import rs.a1.android.xploretv.R;

/**
 * Builds the app's two standard alert dialogs from string resources; create only builds them, so
 * callers still have to show them.
 */
public final class DialogFactory {
    /** Tells that the content is restricted; the listener, or dismissing, runs on OK. */
    public static AlertDialog createRestrictedDialog(Activity activity, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(activity).setTitle(R.string.popup_restricted_title).setMessage(R.string.popup_restricted_message)
                .setPositiveButton(R.string.popup_ok_button, onOk != null ? onOk : DismissListener.INSTANCE).create();
    }

    /**
     * OK runs onConfirm, while Cancel always gets the shared DismissListener, whatever the caller
     * passes.
     */
    public static AlertDialog createConfirmationDialog(Context context, int titleResId, int messageResId, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context).setTitle(titleResId).setMessage(messageResId)
                .setPositiveButton(R.string.popup_ok_button, onConfirm).setNegativeButton(R.string.popup_cancel_button, DismissListener.INSTANCE).create();
    }
}
