/*
 * Touch handler that hides the content activity's menu bar whenever the bar is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowBarTouchListener implements View.OnTouchListener {
	private ContentShowHolder state;

	ContentShowBarTouchListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		state.activity.menuBar.hide();
		// Returning false leaves the event unconsumed, so the touched view still handles it as
		// usual.
		return false;
	}
}
