/*
 * Keeps the password and new-username fields and starts a new UsernameChangeTask thread on every
 * click, so each click sends its own request.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

final class UsernameSubmitListener implements android.view.View.OnClickListener {

	UsernameSubmitListener(UsernameEditView usernameEditView,
			ChangeUsernameActivity activity, EditText editText,
			EditText editText2) {
		owner = usernameEditView;
		passwordField = editText;
		newUsernameField = editText2;
	}

	final UsernameEditView owner;
	final EditText newUsernameField;
	final EditText passwordField;

	public final void onClick(View v) {
		new Thread(new UsernameChangeTask(this)).start();
	}

}
