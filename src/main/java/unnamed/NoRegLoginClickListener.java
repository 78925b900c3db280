/*
 * Click listener that starts LoginActivity from the StartupLoader's activity, reaching the
 * activity through the dialog runnable that owns this listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1807392.LoginActivity;

/**
 * Login button of the no-login dialog. It starts login with request code 1, shared with the
 * register button.
 */
final class NoRegLoginClickListener implements DialogInterface.OnClickListener {
    private NoRegDialogListener owner;

    NoRegLoginClickListener(
	NoRegDialogListener owner
    ) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
	Intent intentLogin = new Intent();
	intentLogin.setClass(owner.loader.activity, LoginActivity.class);
	// LoginActivity's result comes back to that activity's onActivityResult under code 1.
	owner.loader.activity.startActivityForResult(intentLogin, 1);
    }

}
