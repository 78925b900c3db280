/*
 * A touch listener for the detail view that hides the detail activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

/**
 * Hides the owning activity's menu bar on any touch.
 */
final class DetailMenuBarTouchListener implements View.OnTouchListener {
	private WeiboDetailView detailView;

	/**
	 * The context is not kept; the menu bar is reached through the view's activity.
	 */
	DetailMenuBarTouchListener(WeiboDetailView view, WeiboDetailPageActivity context) {
		detailView = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch to the view's own handling, so scrolling and clicks
		// still work.
		detailView.activity.menuBar.hide();
		return false;
	}
}
