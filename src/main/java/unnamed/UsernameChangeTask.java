/*
 * Submits a username change off the UI thread. The new name is URL-encoded into the query string
 * and the password into the POST body. The server's message is posted to the activity's handler in
 * every case. On success the returned login string and new name are stored before the screen
 * closes. Exceptions are posted to the handler as an error task.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

import java.net.URLEncoder;

final class UsernameChangeTask implements Runnable {

	UsernameChangeTask(UsernameSubmitListener usernameSubmitListener) {
		submitListener = usernameSubmitListener;
	}

	final UsernameSubmitListener submitListener;

	public final void run() {
		try {
			String s = submitListener.passwordField.getText().toString();
			String s1 = submitListener.newUsernameField.getText().toString();
			
			ChangeUsernameActivity activity = submitListener.owner.activity;
			
			String s2 = ServerConfig.getServerUrl(activity, "") + "/passport/UserNameEdit."
					+ ServerConfig.pageExtension
					+ "?NewUserName="
					+ URLEncoder.encode(s1)
					+ ServerConfig.getCommonParams(activity);
			
			UsernameEditResult usernameEditResult = new UsernameEditResult(
					HttpHelper.post(s2, "PassWord=" + URLEncoder.encode(s)));
			
			String s4 = usernameEditResult.status.message;
			
			ChangeUsernameActivity.getHandler(submitListener.owner.activity).post(new UsernameMessageTask(this, s4));
			
			if (usernameEditResult.status.success) {
				// Both the in-memory ServerConfig copy and the saved "loginstr" are replaced, so
				// the two stay in agreement.
				ServerConfig.loginString = usernameEditResult.loginString;
				SharedPreferences.Editor editor = submitListener.owner.activity.getSharedPreferences(
						"login", 0).edit();
				
				editor.putString("loginstr", usernameEditResult.loginString);
				editor.putString("username", s1);
				editor.commit();
				submitListener.owner.activity.finish();
			}
		} catch (Exception ex) {
			ChangeUsernameActivity.getHandler(submitListener.owner.activity).post(new UsernameErrorTask(this, ex));
		}
	}

}
