/*
 * Reaches the activity through its LoginRunnable's listener and layout. It shows the app-icon
 * dialog with the network-error text and logs the exception. It builds a dialog, so it belongs on
 * the UI thread.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Tells that the login could not reach the server. */
final class LoginErrorRunnable implements Runnable {
    private final LoginRunnable owner;
    private final Exception error;

    LoginErrorRunnable(LoginRunnable owner, Exception error) {
	this.owner = owner;
	this.error = error;
    }

    public final void run() {
	ImageUtil.showDialog(owner.listener.layout.activity,
		owner.listener.layout.activity.getString(R.string.dialog_title),
		owner.listener.layout.activity.getString(R.string.account_network_error), R.drawable.icon);
	ImageUtil.log("login error: " + error);
    }
}
