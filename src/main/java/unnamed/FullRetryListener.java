/*
 * Retry button for the full-list error dialog: starts the activity's load runnable on a new
 * thread, reaching the activity through the owning FullErrorTask.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListFullActivity;

final class FullRetryListener implements DialogInterface.OnClickListener {
	private FullErrorTask owner;

    FullRetryListener(FullErrorTask owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface alert, int i) {
        (new Thread(CListFullActivity.getLoadRunnable(this.owner.task.activity))).start();
    }
}
