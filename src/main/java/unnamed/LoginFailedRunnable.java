/*
 * Shows a dialog with the app's title and icon. Its message is the server's own text from the
 * result's status, reached through the LoginRunnable's listener and layout.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Shows why the server refused a login. */
final class LoginFailedRunnable implements Runnable {
    private final LoginRunnable owner;
    private final UsernameEditResult result;

    LoginFailedRunnable(LoginRunnable owner, UsernameEditResult result) {
	this.owner = owner;
	this.result = result;
    }

    public final void run() {
	ImageUtil.showDialog(owner.listener.layout.activity,
		owner.listener.layout.activity.getString(R.string.dialog_title),
		result.status.message, R.drawable.icon);
    }
}
