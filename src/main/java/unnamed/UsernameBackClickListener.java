/*
 * Finishes the change-username activity when the title bar's left button is clicked, reaching the
 * activity through the view's field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

final class UsernameBackClickListener implements View.OnClickListener {

	UsernameBackClickListener(UsernameEditView usernameEditView,
			ChangeUsernameActivity activity) {
		owner = usernameEditView;
	}
	private UsernameEditView owner;

	public final void onClick(View v) {
		owner.activity.finish();
	}

}
