/*
 * Loads the next page of the grid when the last item scrolls into view, but only while pages
 * remain and no load is running.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class GridScrollListener implements
		android.widget.AbsListView.OnScrollListener {

	GridScrollListener(GridActivityView gridActivityView,
			CListGridImgTxtActivity activity) {
		owner = gridActivityView;
		// -1 never equals a real position, so the first time the end is reached it always
		// qualifies.
		lastPosition = -1;
	}

	private GridActivityView owner;
	private int lastPosition;

	/**
	 * A grid whose items all fit on screen, with visible count equal to total count, never
	 * triggers paging.
	 */
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Load the next page once the end of the grid is reached
		if (visibleItemCount < totalItemCount)
			if (firstVisibleItem + visibleItemCount == totalItemCount
					&& firstVisibleItem != lastPosition)
				if (owner.activity.currentPage < owner.activity.pageCount) {
					if (!owner.activity.loading) {
						// Recording the first visible position stops repeated callbacks at the
						// same spot from starting another load; with 20 items, 6 visible and the
						// first at 14, 14+6=20 starts one load and later calls at 14 are ignored.
						lastPosition = firstVisibleItem;
						CListGridImgTxtActivity.setReload(owner.activity, false);
						owner.activity.currentPage++;
						owner.activity.progressDialog.show();
						(new Thread(
								CListGridImgTxtActivity
										.getLoadRunnable(owner.activity))).start();
					}
				}
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
