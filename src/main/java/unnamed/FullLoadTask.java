/*
 * The background half of a list load: it reads the page into the activity's listData, then posts
 * FullUpdateTask or FullErrorTask to the UI thread.
 */
package unnamed;

import cn.ralrotra.client1807392.CListFullActivity;

/**
 * Loads the list's page that pageIndex names, off the UI thread; the page or the failure goes to
 * the UI thread.
 */
public final class FullLoadTask implements Runnable {
    final CListFullActivity activity;

    public FullLoadTask(CListFullActivity activity) {
	this.activity = activity;
    }

    public final void run() {
	// Set here and cleared only by the posted update or error task, so the flag stays on until the
	// UI has the outcome.
	activity.loading = true;
	try {
	    activity.listData = ImageUtil.loadContentList(activity, activity.actionItem,
		    activity.pageIndex, 0, activity.firstLoad);
	    // firstLoad is cleared as soon as a call returns, even one with a failed status, so it is
	    // sent as true only until the server has answered once.
	    activity.firstLoad = false;
	    if(!activity.listData.status.success) {
		activity.runOnUiThread(new FullErrorTask(this, activity.listData.status));
		return;
	    }
	    // The server's paging stands, whatever page was asked for.
	    activity.pageCount = activity.listData.paging.pageCount;
	    // Asking for page 5 of a three-page list leaves pageIndex 3 and pageCount 3, so
	    // FullUpdateTask treats the list as fully loaded.
	    activity.pageIndex = activity.listData.paging.page;
	    activity.runOnUiThread(new FullUpdateTask(this));
	} catch (Exception e) {
	    ImageUtil.log("list " + activity.actionItem.actionId + ": " + e);
	    // A null status tells FullErrorTask that there was no answer.
	    activity.runOnUiThread(new FullErrorTask(this, null));
	}
    }
}
