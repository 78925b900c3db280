/*
 * Hides the grid activity's menu bar when the grid is touched, returning false so scrolling and
 * item taps still reach the grid.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class GridContentTouchListener implements View.OnTouchListener {

	GridContentTouchListener(GridActivityView gridActivityView,
			CListGridImgTxtActivity activity) {

		owner = gridActivityView;
	}

	private GridActivityView owner;

	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}

}
