/*
 * Dismisses whichever dialog was clicked and does nothing else. No login starts, and the screen
 * underneath is left as it was.
 */
package unnamed;

import android.content.DialogInterface;

/** "Later" in the login dialog of the user info screen: the dialog closes, the screen stays. */
final class LoginCancelListener implements DialogInterface.OnClickListener {
    LoginCancelListener(LoginClickListener listener) {
    }

    public final void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }
}
