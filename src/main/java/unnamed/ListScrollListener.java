/*
 * Scroll listener that pages more content into a CListFullActivity list. When the last row comes
 * into view, it sets the activity to append instead of refresh, raises pageIndex, prepares the
 * load and runs the activity's load runnable on a new thread. It reads and writes the activity's
 * pageIndex, pageCount and loading through the header it was given.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1807392.CListFullActivity;

/** Loads the next page, added after the rows, once the list is scrolled to its last row. */
final class ListScrollListener implements AbsListView.OnScrollListener {
    private ListActivityHeader owner;
    /**
     * The first visible position at the last arrival at the end. It starts at -1, so the first
     * arrival always counts, and the repeated onScroll calls while the list rests there do not ask
     * again.
     */
    private int lastFirstVisibleItem = -1;

    ListScrollListener(ListActivityHeader header, CListFullActivity activity) {
	this.owner = header;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
	    int totalItemCount) {
	// Once for each arrival at the end of a list longer than the screen, while pages are left
	// and no load runs.
	if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount
		&& firstVisibleItem != lastFirstVisibleItem) {
	    lastFirstVisibleItem = firstVisibleItem;
	    CListFullActivity activity = owner.activity;
	    if(activity.pageIndex < activity.pageCount && !activity.loading) {
		CListFullActivity.setRefresh(activity, false);
		// For example, page 1 of 3 becomes 2. At page 3 of 3 the check above fails and nothing
		// loads.
		activity.pageIndex++;
		CListFullActivity.prepareLoad(activity);
		new Thread(CListFullActivity.getLoadRunnable(activity)).start();
	    }
	}
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
