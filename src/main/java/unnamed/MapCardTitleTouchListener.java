/*
 * Touch handler on the map card title bar that hides the menu bar and lets the touch go on
 * unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.MapCardActivity;

final class MapCardTitleTouchListener implements View.OnTouchListener {
	private MapCardView view;

	MapCardTitleTouchListener(MapCardView view, MapCardActivity activity) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		view.activity.menuBar.hide();
		return false;
	}

}
