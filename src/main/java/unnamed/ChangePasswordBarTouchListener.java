/*
 * Hides the change-password screen's menu bar whenever the bar is touched, reaching the activity
 * through the layout passed at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ChangePasswordActivity;

final class ChangePasswordBarTouchListener implements View.OnTouchListener {

	ChangePasswordBarTouchListener(ChangePasswordLayout changePasswordLayout,
			ChangePasswordActivity activity) {
		owner = changePasswordLayout;
	}
	private ChangePasswordLayout owner;

	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		// Returning false leaves the touch unconsumed, so the touched view still handles it
		// normally.
		return false;
	}

}
