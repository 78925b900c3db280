/*
 * Does its network work on the calling thread and hands every outcome to the activity's
 * messageHandler, so all screen changes happen on that handler's thread. A GET result is stored as
 * activity.actionGroup before ActionUpdateTask is posted. A POST result, or a refused GET, only
 * shows its status message.
 */
package unnamed;

import cn.ralrotra.client1807392.ActionActivity;

/**
 * Asks the server for a form (body null: a GET of url) and fills the screen with it
 * (ActionUpdateTask), or sends a form's values (a POST of body to url) and shows the answer. With
 * no url, the form that the screen was handed is shown.
 */
public final class ActionLoadTask implements Runnable {
    final ActionActivity activity;
    private String url;
    private String body;

    public ActionLoadTask(ActionActivity activity, String url, String body) {
	this.activity = activity;
	this.url = url;
	this.body = body;
    }

    @Override
    public final void run() {
	if(url == null) {
	    activity.messageHandler.post(new ActionUpdateTask(this));
	    return;
	}
	try {
	    // A non-negative cacheTime also turns the cache flag on; for example, a cacheTime of -1
	    // fetches with that flag false.
	    ShareResult result = new ShareResult(body == null ? HttpHelper.fetch(activity, url,
		    activity.currentAction.cacheTime, activity.currentAction.cacheTime >= 0, false)
		    : HttpHelper.post(url, body));
	    // A successful POST still takes the message branch, so its status is shown instead of a
	    // new form.
	    if(body == null && result.status.success) {
		activity.actionGroup = result;
		activity.progressDialog.dismiss();
		activity.messageHandler.post(new ActionUpdateTask(this));
	    } else {
		activity.messageHandler.post(new ShowMessageRunnable(activity, result.status));
	    }
	} catch (Exception e) {
	    // Any failure, including a malformed answer that ShareResult cannot parse, becomes an
	    // error message instead of ending the thread.
	    activity.messageHandler.post(new ShowErrorRunnable(activity, e));
	}
    }
}
