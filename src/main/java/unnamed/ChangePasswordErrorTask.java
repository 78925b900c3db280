/*
 * Shows a network-error dialog with the generic title and the app icon, then logs the exception.
 * It reaches the activity through owner.submitListener.owner, so every link of that chain must be
 * non-null when it runs.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Tells that the password change could not reach the server. */
final class ChangePasswordErrorTask implements Runnable {
    private final ChangePasswordTask owner;
    private final Exception error;

    ChangePasswordErrorTask(ChangePasswordTask owner, Exception error) {
	this.owner = owner;
	this.error = error;
    }

    public final void run() {
	ImageUtil.showDialog(owner.submitListener.owner.activity,
		owner.submitListener.owner.activity.getString(R.string.dialog_title),
		owner.submitListener.owner.activity.getString(R.string.account_network_error),
		R.drawable.icon);
	ImageUtil.log("password change error: " + error);
    }
}
