/*
 * Submits a password change off the UI thread. It reads both fields, posts them to the server and
 * passes the server's message to the activity's handler. On success it clears the stored password
 * and closes the screen; any exception is posted to the handler as an error task instead.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1807392.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordTask implements Runnable {

	ChangePasswordTask(ChangePasswordSubmitListener changePasswordSubmitListener) {
		submitListener = changePasswordSubmitListener;
	}

	final ChangePasswordSubmitListener submitListener;

	public final void run() {
		try {
			String s = submitListener.oldPasswordField.getText().toString();
			String s1 = submitListener.newPasswordField.getText().toString();
			
			ChangePasswordActivity activity = submitListener.owner.activity;
			
			String s2 = ServerConfig.getServerUrl(activity, "") + "/passport/UserPswEdit."
					+ ServerConfig.pageExtension + "?"
					+ ServerConfig.getCommonParams(activity);
					
			// Both passwords are URL-encoded and sent in the POST body, while only the common
			// parameters go in the query string.
			PasswordEditResult str = new PasswordEditResult(HttpHelper.post(s2, "OldPassWord="
					+ URLEncoder.encode(s) + "&NewPassWord="
					+ URLEncoder.encode(s1)));
			
			String s4 = str.status.message;
			
			// The message is posted before success is checked, so the user sees it whether or not
			// the change worked.
			ChangePasswordActivity.getHandler(submitListener.owner.activity).post(new ChangePasswordMessageTask(this, s4));
			
			if (str.status.success) {
				SharedPreferences.Editor editor2 = submitListener.owner.activity.getSharedPreferences(
						"login", 0).edit();
				// After a successful change the saved password in the "login" preferences no
				// longer holds the old value.
				editor2.putString("password", "");
				editor2.commit();
				
				submitListener.owner.activity.finish();
			}
		} catch (Exception ex) {
			
			ChangePasswordActivity.getHandler(submitListener.owner.activity).post(new ChangePasswordErrorTask(this, ex));
		}
	}

}
