/*
 * Touch handler on the account screen that hides the activity's menu bar and returns false so the
 * touched view keeps handling the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ManageAccountActivity;

final class ManageAccountBarTouchListener implements View.OnTouchListener {
	private ManageAccountLayout view;

	ManageAccountBarTouchListener(ManageAccountLayout view, ManageAccountActivity activity) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		view.activity.menuBar.hide();
		return false;
	}

}
