/*
 * Retry handler for the load-failure dialog: it shows the activity's progress dialog again and
 * restarts the load runnable on a new thread, reaching the activity through the failure's task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListGridActivity;

final class GridRetryDialogListener implements android.content.DialogInterface.OnClickListener {
    private GridFailureRunnable failure;

    GridRetryDialogListener(GridFailureRunnable failure) {
        this.failure = failure;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.failure.task.activity.progressDialog.show();
        (new Thread(CListGridActivity.getLoadRunnable(this.failure.task.activity))).start();
    }
}
