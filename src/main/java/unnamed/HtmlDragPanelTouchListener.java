/*
 * Touch handler for the draggable panel in HTML mode that moves the touched view and the back
 * panel together up and down; a tap hides both panels and shows the restore button. Press Y, last
 * Y and the dragging flag live on the activity and are shared with HtmlDragTouchListener, which
 * drives the other panel the same way. Raw screen Y values are used, so the step is not distorted
 * by the view moving under the finger.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlDragPanelTouchListener implements View.OnTouchListener {

	public HtmlDragPanelTouchListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	private HtmlModeActivity activity;

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {

		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Last Y and press Y start equal; last Y advances on each move while press Y stays for
			// the tap test on release.
			HtmlModeActivity.setLastY(this.activity, (int) paramMotionEvent.getRawY());
			HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
			HtmlModeActivity.setDragging(this.activity, true);
			break;
		case MotionEvent.ACTION_UP:
			// A release less than 5 pixels from the press counts as a tap, e.g. press at 300 and
			// release at 303 gives 3.
			HtmlModeActivity.setDragging(this.activity, false);
			// a tap without dragging hides the panels and shows the restore button
			if ((Math.abs(HtmlModeActivity.getDownY(this.activity)
					- (int) paramMotionEvent.getRawY()) < 5)
					&& (HtmlModeActivity.getShowBarButton(this.activity).getVisibility() != View.VISIBLE)) {
				HtmlModeActivity.getShowBarButton(this.activity).setVisibility(View.VISIBLE);
				HtmlModeActivity.getBackPanel(this.activity).setVisibility(View.GONE);
				HtmlModeActivity.getHidePanel(this.activity).setVisibility(View.GONE);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isDragging(this.activity)) {
				// dy is the step since the previous event, not since the press, so each move adds
				// only the latest motion.
				int dy = (int) paramMotionEvent.getRawY()
						- HtmlModeActivity.getLastY(this.activity);
				int backLeft = HtmlModeActivity.getBackPanel(this.activity).getLeft();
				int left = paramView.getLeft();
				int top = dy + paramView.getTop();
				int backRight = HtmlModeActivity.getBackPanel(this.activity).getRight();
				int right = paramView.getRight();
				int bottom = dy + paramView.getBottom();
				// Clamping at the top keeps the height: top 0, bottom equal to the view height.
				if (top < 0) {
					top = 0;
					bottom = paramView.getHeight();
				}
				// With a limit of 800 and height 50, a bottom of 820 becomes 750..800; this check
				// runs last, so it wins if both apply.
				if (bottom > HtmlModeActivity.getMaxDragBottom(this.activity)) {
					top = HtmlModeActivity.getMaxDragBottom(this.activity)
							- paramView.getHeight();
					bottom = HtmlModeActivity.getMaxDragBottom(this.activity);
				}
				paramView.layout(left, top, right, bottom);
				// The back panel takes the same top and bottom but keeps its own left and right,
				// so both move as one.
				HtmlModeActivity.getBackPanel(this.activity).layout(backLeft, top, backRight, bottom);
				HtmlModeActivity.setLastY(this.activity, (int) paramMotionEvent.getRawY());
			}
			return false;
		default:
			break;
		}
		// Every action returns false, so the event is never reported as consumed here.
		return false;
	}
}
