/*
 * In inner mode, hides ContentActivityGroup's shared static menu bar whenever the list is touched,
 * and returns false so the list still scrolls and takes item clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

final class InnerModeTouchListener implements View.OnTouchListener {
	InnerModeTouchListener(ListActivityHeader header, CListFullActivity activity) {
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
