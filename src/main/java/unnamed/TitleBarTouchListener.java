/*
 * Hides the list activity's menu bar whenever the title bar is touched, and returns false so the
 * touch event is not consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

final class TitleBarTouchListener implements View.OnTouchListener {
	private ListActivityHeader header;
	TitleBarTouchListener(ListActivityHeader header, CListFullActivity activity) {
		this.header = header;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		header.activity.menuBar.hide();
		return false;
	}
}
