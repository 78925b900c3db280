/*
 * Dismisses the checker's progress dialog, then shows the answer's status message in a plain
 * dialog. Unlike UpdateDialogRunnable, it offers no download.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Shows the server's message where it has no new version. */
final class UpdateResultRunnable implements Runnable {
    private UpdateCheckTask task;
    private UpdateResult result;

    UpdateResultRunnable(UpdateCheckTask task, UpdateResult result) {
	this.task = task;
	this.result = result;
    }

    @Override
    public final void run() {
	task.checker.progress.dismiss();
	ImageUtil.showDialog(task.checker.owner.activity,
		task.checker.owner.activity.getString(R.string.dialog_title), result.status.message,
		R.drawable.icon);
    }
}
