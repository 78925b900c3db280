/*
 * Shows a LoginLayout built with this activity. The handler is created on the main thread so the
 * layout can post work back to it through getHandler.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

/** Logs a user in with user name and password (LoginLayout); RESULT_OK once the login is stored. */
public class LoginActivity extends BaseActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new LoginLayout(this, this));
    }

    public static Handler getHandler(LoginActivity activity) {
	return activity.handler;
    }
}
