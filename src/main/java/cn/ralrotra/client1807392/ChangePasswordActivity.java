/*
 * Hosts the password-change form, which ChangePasswordLayout builds with this activity, and shares
 * a main-thread Handler through getHandler.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

/** Changes the logged-in user's password, given the old one (ChangePasswordLayout). */
public class ChangePasswordActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread, so work on other threads can post view changes
     * through it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new ChangePasswordLayout(this, this));
    }

    public static Handler getHandler(ChangePasswordActivity activity) {
	return activity.handler;
    }
}
