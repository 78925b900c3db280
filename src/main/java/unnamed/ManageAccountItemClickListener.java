/*
 * Item click handler for the account options list that maps the tapped position to a screen and
 * starts that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.ChangePasswordActivity;
import cn.ralrotra.client1807392.ChangeUsernameActivity;
import cn.ralrotra.client1807392.LoginActivity;
import cn.ralrotra.client1807392.ManageAccountActivity;
import cn.ralrotra.client1807392.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener {
	private ManageAccountLayout view;

	ManageAccountItemClickListener(ManageAccountLayout view, ManageAccountActivity activity) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView av, View v, int pos, long id) {
		Intent intent = new Intent();
		// Positions 0 to 3 pick, in list order, changing the username, changing the password,
		// logging in, and viewing user info.
		switch (pos) {
		case 0:
			intent.setClass(view.activity, ChangeUsernameActivity.class);
			break;
		case 1:
			intent.setClass(view.activity, ChangePasswordActivity.class);
			break;
		case 2:
			intent.setClass(view.activity, LoginActivity.class);
			break;
		case 3:
			intent.setClass(view.activity, UserInfoActivity.class);
			break;
		}
		// One start call after the switch serves all four cases.
		view.activity.startActivity(intent);
	}
}
