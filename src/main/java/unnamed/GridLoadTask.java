/*
 * Background job that loads one page for the grid activity and hands the outcome to the UI thread
 * through its handler. It fetches the list for the current channel and page. An unsuccessful
 * status posts an error runnable, success posts a success and an update runnable, and an exception
 * posts a failure runnable. The result travels through the activity's data, page and pageCount
 * fields, which those runnables read.
 */
package unnamed;

import cn.ralrotra.client1807392.CListGridActivity;

public final class GridLoadTask implements Runnable {
    final CListGridActivity activity;

    public GridLoadTask(CListGridActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.loading = true;

        try {
            this.activity.data = ImageUtil.loadContentList(this.activity, this.activity.channel, this.activity.page, 0, this.activity.firstLoad);
            // Cleared once the first call returns, so every later fetch passes false.
            this.activity.firstLoad = false;
            if(!this.activity.data.status.success) {
                DialogData status = this.activity.data.status;
                String message = this.activity.data.status.message;
                this.activity.handler.post(new GridErrorRunnable(this, status, message));
            } else {
                this.activity.handler.post(new GridSuccessRunnable(this));
                // page and pageCount are copied before GridUpdateRunnable is posted, so the update
                // sees the page just loaded when it chooses between a new adapter and a refresh.
                this.activity.pageCount = this.activity.data.paging.pageCount;
                this.activity.page = this.activity.data.paging.page;
                this.activity.handler.post(new GridUpdateRunnable(this));
            }
        } catch (Exception e) {
            // On an exception the dialog is dismissed and loading cleared here, since no update
            // runnable is posted to do it.
            this.activity.progressDialog.dismiss();
            this.activity.loading = false;
            this.activity.handler.post(new GridFailureRunnable(this, e));
        }

    }
}
