/*
 * Uses a long Toast rather than a dialog, because a Toast is not tied to the activity's window and
 * stays visible after the activity finishes.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's answer to a user name change; it stays while the screen closes. */
final class UsernameMessageTask implements Runnable {
    private final UsernameChangeTask owner;
    private final String message;

    UsernameMessageTask(UsernameChangeTask owner, String message) {
	this.owner = owner;
	this.message = message;
    }

    public final void run() {
	Toast.makeText(owner.submitListener.owner.activity, message, Toast.LENGTH_LONG).show();
    }
}
