/*
 * Dismissing the dialog is the click's only effect, whichever button sent it.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel in the logout dialog: the login stays. */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
    LogoutCancelListener(LoginClickListener listener) {
    }

    public final void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }
}
