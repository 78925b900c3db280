/*
 * Shows the given message as a long Toast in the activity reached through the task's submit
 * listener. A Toast is not bound to the activity's window, so it outlasts the closing screen.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's answer to a password change; it stays while the screen closes. */
final class ChangePasswordMessageTask implements Runnable {
    private final ChangePasswordTask owner;
    private final String message;

    ChangePasswordMessageTask(ChangePasswordTask owner, String message) {
	this.owner = owner;
	this.message = message;
    }

    public final void run() {
	Toast.makeText(owner.submitListener.owner.activity, message, Toast.LENGTH_LONG).show();
    }
}
