/*
 * Hosts the rename form, which UsernameEditView builds with this activity, and shares a
 * main-thread Handler through getHandler.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;

import unnamed.UsernameEditView;

/** Renames the logged-in user, given the password (UsernameEditView). */
public class ChangeUsernameActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread; getHandler hands it to code running off it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new UsernameEditView(this, this));
    }

    public static Handler getHandler(ChangeUsernameActivity activity) {
	return activity.handler;
    }
}
