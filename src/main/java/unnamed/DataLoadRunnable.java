/*
 * Runs on a worker thread to fetch one page for the activity and then posts the outcome to the UI
 * thread through the activity's handler. A successful status copies the paging data and posts
 * UiUpdateRunnable. A failed status posts ResultSuccessRunnable with the status and its message.
 * An exception dismisses the progress dialog, clears loading and posts ErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

public final class DataLoadRunnable implements Runnable
{
    final CListGridImgTxtActivity activity;

    public DataLoadRunnable(CListGridImgTxtActivity paramCListGridImgTxtActivity)
    {
        this.activity = paramCListGridImgTxtActivity;
    }

    public final void run()
    {
        // On success, loading stays true until UiUpdateRunnable clears it. The catch block clears
        // it directly.
        this.activity.loading = true;
        try
        {
            this.activity.result = ImageUtil.loadContentList(this.activity, this.activity.actionItem, this.activity.currentPage, 0, this.activity.firstLoad);
            // Only the first fetch sends true. The flag is cleared once that call returns without
            // throwing.
            this.activity.firstLoad = false;
            if (!this.activity.result.status.success)
            {
                DialogData localDialogData = this.activity.result.status;
                String str = this.activity.result.status.message;
                this.activity.handler.post(new ResultSuccessRunnable(this, localDialogData, str));
                return;
            }
            this.activity.pageCount = this.activity.result.paging.pageCount;
            // currentPage is replaced by the page the result reports, not by the page that was
            // requested.
            this.activity.currentPage = this.activity.result.paging.page;
            this.activity.handler.post(new UiUpdateRunnable(this));
            return;
        }
        catch (Exception localException)
        {
            this.activity.progressDialog.dismiss();
            this.activity.loading = false;
            this.activity.handler.post(new ErrorRunnable(this, localException));
        }
    }
}
