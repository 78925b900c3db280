/*
 * Keeps the old and new password fields of the change-password layout and, on every click, runs a
 * ChangePasswordTask on a new thread so the network request stays off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1807392.ChangePasswordActivity;

final class ChangePasswordSubmitListener implements android.view.View.OnClickListener {

	ChangePasswordSubmitListener(ChangePasswordLayout changePasswordLayout,
			ChangePasswordActivity activity, EditText editText,
			EditText editText2) {

		owner = changePasswordLayout;
		// The first field passed in is the old password and the second is the new one.
		oldPasswordField = editText;
		newPasswordField = editText2;
	}

	final ChangePasswordLayout owner;
	final EditText newPasswordField;
	final EditText oldPasswordField;

	public final void onClick(View v) {
		new Thread(new ChangePasswordTask(this)).start();
	}

}
