/*
 * Touch handler for the content view that hides the menu bar and loading view on every touch, then
 * tracks horizontal drags to decide whether the enclosing main view may take over the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowSwipeTouchListener implements View.OnTouchListener {
	private ContentShowHolder state;

	ContentShowSwipeTouchListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		state.activity.menuBar.hide();
		ContentShowActivity.getLoadingView(state.activity).setVisibility(View.GONE);
		ContentShowActivity.getContentView(state.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getProgressView(state.activity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The press x is kept in the shared holder so that later move events can compare
			// against it.
			state.downX = event.getX();
			if (!v.hasFocus())
				v.requestFocus();
			break;
		case MotionEvent.ACTION_MOVE:
			state.moveX = event.getX();
			// Example: a press at x 100 and a move to x 150 give -50, a rightward drag; at scroll
			// offset 0 the main view becomes touchable, and any other case turns it off.
			if (v.getScrollX() == 0 && state.downX - state.moveX < 0) {
				state.activity.mainview.setTouchable(true);
			} else {
				state.activity.mainview.setTouchable(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus())
				v.requestFocus();
			break;
		}
		// Returning false lets the view keep its own scrolling and focus handling.
		return false;
	}
}
