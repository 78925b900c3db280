/*
 * Hides ContentActivityGroup's shared static menu bar on any touch of the grid, and returns false
 * so the grid still handles scrolling and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

final class GridTouchListener implements View.OnTouchListener {

	GridTouchListener(GridActivityHeader header, CListGridActivity activity) {
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
