/*
 * Touch handler for the draggable back panel in HTML mode. Dragging moves the touched view and the
 * hide panel together up and down, and a tap acts as the back button. It shares the press Y, last
 * Y and dragging flag stored on the activity with HtmlDragPanelTouchListener. On the first page a
 * tap opens a dialog whose positive button exits through DragExitConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlDragTouchListener implements View.OnTouchListener {

	final HtmlModeActivity activity;

	public HtmlDragTouchListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {

		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setLastY(this.activity, (int) paramMotionEvent.getRawY());
			// Press Y stays fixed for the tap test while last Y follows each move.
			HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
			HtmlModeActivity.setDragging(this.activity, true);
			break;
		case MotionEvent.ACTION_UP:
			// A tap is a release less than 5 pixels from the press; a longer drag ends with no
			// other effect.
			HtmlModeActivity.setDragging(this.activity, false);
			// a tap without dragging acts as the back button
			if (Math.abs(HtmlModeActivity.getDownY(this.activity)
					- (int) paramMotionEvent.getRawY()) < 5) {
				if (this.activity.webView.canGoBack()) {
					this.activity.webView.goBack();
					// The only path that returns true, marking the tap as consumed once the
					// WebView has gone back.
					return true;
				} else {
					new AlertDialog.Builder(this.activity).setIcon(
							2130837615).setTitle(2131165219)
							.setMessage(2131165363)
							.setPositiveButton(2131165216,
									new DragExitConfirmListener(this))
							.setNegativeButton(2131165217,
									new DragCancelListener(this)).show();
					// The dialog is shown and false is returned, so the event is not consumed.
					return false;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isDragging(this.activity)) {
				// Example: top 100, bottom 150, finger from 300 to 280 gives dy = -20, so the panel
				// moves to 80..130.
				int dy = (int) paramMotionEvent.getRawY()
						- HtmlModeActivity.getLastY(this.activity);
				int left = paramView.getLeft();
				int hideLeft = HtmlModeActivity.getHidePanel(this.activity).getLeft();
				int top = dy + paramView.getTop();
				int right = paramView.getRight();
				int hideRight = HtmlModeActivity.getHidePanel(this.activity).getRight();
				int bottom = dy + paramView.getBottom();
				// Pinned at the top without changing the height: top 0, bottom the view's height.
				if (top < 0) {
					top = 0;
					bottom = paramView.getHeight();
				}
				// Limited by the activity's maximum bottom; e.g. limit 800 and height 50 turn
				// 760..810 into 750..800.
				if (bottom > HtmlModeActivity.getMaxDragBottom(this.activity)) {
					top = HtmlModeActivity.getMaxDragBottom(this.activity)
							- paramView.getHeight();
					bottom = HtmlModeActivity.getMaxDragBottom(this.activity);
				}
				paramView.layout(left, top, right, bottom);
				// The hide panel takes the same vertical bounds but keeps its own left and right.
				HtmlModeActivity.getHidePanel(this.activity).layout(hideLeft, top, hideRight, bottom);
				HtmlModeActivity.setLastY(this.activity, (int) paramMotionEvent.getRawY());
			}
		// A move falls through to here and only breaks, so it also returns false.
		default:
			break;
		}
		return false;
	}
}
