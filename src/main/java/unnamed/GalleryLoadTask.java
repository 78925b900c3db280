/*
 * Loads one page for the gallery screen on a background thread. It fetches the list for
 * currentAction and pageNum and dismisses the progress dialog. It then posts work to the
 * activity's handler: a failure task, or a success and an update task, or an error task if
 * anything throws.
 */
package unnamed;

import cn.ralrotra.client1807392.CListGalleryActivity;

public final class GalleryLoadTask implements Runnable {
    final CListGalleryActivity activity;

    public GalleryLoadTask(CListGalleryActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Set before the fetch; it is cleared at the end of GalleryUpdateTask or in the catch
        // block.
        activity.loading = true;
        try {
        	activity.listData = ImageUtil.loadContentList(activity, activity.currentAction, activity.pageNum, 0, activity.firstLoad);
        	// After the first fetch returns, firstLoad is turned off whether or not the status
        	// reports success.
        	activity.firstLoad = false;
        	activity.progressDialog.dismiss();
        	if (!activity.listData.status.success) {
        		DialogData result = activity.listData.status;
        		String title = activity.listData.status.message;
        		activity.handler.post(new GalleryFailureTask(this, result, title));
        		return;
        	}
            activity.handler.post(new GallerySuccessTask(this));
            // These fields are written before the update task is posted, so that task reads the
            // new pageNum.
            activity.pageCount = activity.listData.paging.pageCount;
            activity.pageNum = activity.listData.paging.page;
            activity.handler.post(new GalleryUpdateTask(this));
        } catch (Exception e) {
        	activity.progressDialog.dismiss();
        	activity.loading = false;
            activity.handler.post(new GalleryErrorTask(this, e));
        } 
    }
}
