/*
 * Touch listener for HTML mode. On any touch, when the drag bar is enabled and the restore button
 * is showing, it shows the panels again and hides the button. On press and release it gives the
 * touched view focus. It returns false, so the view still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlFocusTouchListener implements View.OnTouchListener {
	private HtmlModeActivity activity;

	public HtmlFocusTouchListener(HtmlModeActivity htmModeActivity) {
		this.activity = htmModeActivity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// Visibility 0 is View.VISIBLE; this undoes what a tap on the drag panel did.
		if ((this.activity.pageConfig.dragBarEnabled)
				&& (HtmlModeActivity.getShowBarButton(this.activity).getVisibility() == 0)) {
			HtmlModeActivity.getShowBarButton(this.activity).setVisibility(View.GONE);
			HtmlModeActivity.getBackPanel(this.activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getHidePanel(this.activity).setVisibility(View.VISIBLE);
		}
		switch (paramMotionEvent.getAction()) {
		default:
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_DOWN:
			// Focus is requested only when the view lacks it.
			if (!paramView.hasFocus()) {
				paramView.requestFocus();
			}
		}
		return false;
	}
}
