/*
 * Reaches the activity through the change task's submitListener and its owner, shows the
 * account_network_error dialog, then logs the exception. No retry is offered.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Tells that the user name change could not reach the server. */
final class UsernameErrorTask implements Runnable {
    private final UsernameChangeTask owner;
    private final Exception error;

    UsernameErrorTask(UsernameChangeTask owner, Exception error) {
	this.owner = owner;
	this.error = error;
    }

    public final void run() {
	ImageUtil.showDialog(owner.submitListener.owner.activity,
		owner.submitListener.owner.activity.getString(R.string.dialog_title),
		owner.submitListener.owner.activity.getString(R.string.account_network_error),
		R.drawable.icon);
	ImageUtil.log("user name change error: " + error);
    }
}
