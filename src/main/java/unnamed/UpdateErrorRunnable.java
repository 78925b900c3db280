/*
 * Runs after UpdateCheckTask fails. It dismisses the checker's progress dialog, logs the exception
 * and shows the update_error dialog, with no retry offered.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Tells that the update check failed. */
final class UpdateErrorRunnable implements Runnable {
    private UpdateCheckTask task;
    private Exception error;

    UpdateErrorRunnable(UpdateCheckTask task, Exception error) {
	this.task = task;
	this.error = error;
    }

    @Override
    public final void run() {
	task.checker.progress.dismiss();
	ImageUtil.log("update check: " + error);
	ImageUtil.showDialog(task.checker.owner.activity,
		task.checker.owner.activity.getString(R.string.dialog_title),
		task.checker.owner.activity.getString(R.string.update_error), R.drawable.icon);
    }
}
