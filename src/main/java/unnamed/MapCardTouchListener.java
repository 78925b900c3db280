/*
 * Touch handler set on the whole map card view that hides the menu bar without consuming the
 * touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.MapCardActivity;

final class MapCardTouchListener implements View.OnTouchListener {
	private MapCardView view;

	MapCardTouchListener(MapCardView view, MapCardActivity activity) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		view.activity.menuBar.hide();
		return false;
	}

}
