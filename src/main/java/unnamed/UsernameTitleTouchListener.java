/*
 * Hides the change-username menu bar when the title bar is touched, returning false so the title
 * bar still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

final class UsernameTitleTouchListener implements View.OnTouchListener {

	UsernameTitleTouchListener(UsernameEditView usernameEditView, ChangeUsernameActivity activity) {
		owner = usernameEditView;
	}
	private UsernameEditView owner;

	public final boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}

}
