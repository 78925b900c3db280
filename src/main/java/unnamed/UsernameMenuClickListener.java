/*
 * Opens or closes the change-username activity's menu bar each time the title bar's menu button is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

final class UsernameMenuClickListener implements View.OnClickListener {

	UsernameMenuClickListener(UsernameEditView usernameEditView, ChangeUsernameActivity activity) {
		owner = usernameEditView;
	}
	private UsernameEditView owner;

	public final void onClick(View v) {
		owner.activity.menuBar.toggle();
	}

}
