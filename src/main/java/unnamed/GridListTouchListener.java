/*
 * Used for the grid in inner mode: any touch hides the static ContentActivityGroup menu bar and
 * leaves the event to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

final class GridListTouchListener implements View.OnTouchListener {

	/**
	 * Keeps nothing, because the handler reads only static state.
	 */
	GridListTouchListener(GridActivityView gridActivityView,
			CListGridImgTxtActivity activity) {
		
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}

	
}
