/*
 * start shows the progress dialog first and stores it in progress, where the task's result
 * runnables dismiss it, then starts UpdateCheckTask on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;

import cn.ralrotra.client1807392.R;

/** The update check of the options: a progress dialog while UpdateCheckTask asks the server. */
final class UpdateChecker {
    final OptionMenuAdapter owner;
    ProgressDialog progress;

    UpdateChecker(OptionMenuAdapter owner) {
	this.owner = owner;
    }

    void start() {
	progress = ImageUtil.showProgressDialog(owner.activity,
		owner.activity.getString(R.string.dialog_title),
		owner.activity.getString(R.string.loading), false);
	new Thread(new UpdateCheckTask(this)).start();
    }
}
