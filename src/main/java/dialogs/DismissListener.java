/*
 * One stateless listener shared by every dialog that uses it. It closes whichever dialog it is
 * attached to, whatever button was pressed.
 */
package dialogs;

import android.content.DialogInterface;

public enum DismissListener implements DialogInterface.OnClickListener {
    INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
