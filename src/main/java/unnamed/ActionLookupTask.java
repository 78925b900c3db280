/*
 * Resolves an action id through ImageUtil.findAction on the calling thread, then hands any found
 * item to ActionOpenRunnable on the UI thread. A missing item opens nothing, and an exception is
 * only logged.
 */
package unnamed;

import android.app.Activity;

/** Runs off the UI thread: looks up the action of an "actionitems:" link and opens it. */
final class ActionLookupTask implements Runnable {
    final Activity activity;
    private final int actionId;

    ActionLookupTask(Activity activity, int actionId) {
	this.activity = activity;
	this.actionId = actionId;
    }

    public final void run() {
	try {
	    ActionItem item = ImageUtil.findAction(activity, true, actionId).item;
	    if(item != null) {
		activity.runOnUiThread(new ActionOpenRunnable(this, item));
	    }
	} catch (Exception e) {
	    ImageUtil.log("no action " + actionId + ": " + e);
	}
    }
}
