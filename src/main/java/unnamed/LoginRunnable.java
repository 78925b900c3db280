/*
 * Runs the login in the background by posting the username and password to the server's login
 * page. On success it keeps the returned login string in ServerConfig and in the "login"
 * preferences, then finishes the activity with result -1. A failed status or any exception is
 * handed back through the activity's handler as a LoginFailedRunnable or a LoginErrorRunnable.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1807392.LoginActivity;

import java.net.URLEncoder;

final class LoginRunnable implements Runnable {

    /**
     * The listener gives access to the layout and, through it, to the login activity.
     */
    final LoginSubmitClickListener listener;
    private String username;
    private String password;
    LoginRunnable (LoginSubmitClickListener paramListener, String paramUsername, String paramPassword) {
        this.listener = paramListener;
        this.username = paramUsername;
        this.password = paramPassword;
    }
    
    @Override
    public final void run() {
        try {
            LoginActivity activity = this.listener.layout.activity;
            // Username and password are URL-encoded, the username into the query and the password
            // into the body of a POST. For example, "a b" becomes "a+b".
            String url = ServerConfig.getServerUrl(activity, "") + "/passport/UserLogin." + ServerConfig.pageExtension
                    + "?u=" + URLEncoder.encode(this.username) + ServerConfig.getCommonParams(activity);
            UsernameEditResult localUsernameEditResult = new UsernameEditResult(HttpHelper.post(
                        url, "p=" + URLEncoder.encode(this.password)));
            // The status flag decides which path runs, and on success the login string is
            // published through ServerConfig for later requests.
            if (localUsernameEditResult.status.success) {
                ServerConfig.loginString = localUsernameEditResult.loginString;
                SharedPreferences.Editor localEditor = this.listener.layout.activity.getSharedPreferences("login", 0).edit();
                localEditor.putString("loginstr", localUsernameEditResult.loginString);
                localEditor.putString("username", this.username);
                // The password key is written empty, so the entered password is not kept on the
                // device.
                localEditor.putString("password", "");
                localEditor.commit();
                // -1 is Activity.RESULT_OK, which tells the caller that the login succeeded.
                this.listener.layout.activity.setResult(-1);
                this.listener.layout.activity.finish();
                return;
            }
            // A failed status is not an exception; the parsed result is passed along so the
            // failure runnable can use it.
            LoginActivity.getHandler(this.listener.layout.activity).post(new LoginFailedRunnable(this, localUsernameEditResult));
            return;
        }
        catch (Exception localException)
        {
            // Any exception thrown while building the request, posting it or parsing the reply
            // lands here.
            LoginActivity.getHandler(this.listener.layout.activity).post(new LoginErrorRunnable(this,
                        localException));
        }
    }
}
