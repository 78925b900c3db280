/*
 * Builds the Shake URL from the action's server, with its uiControl as Type and count as PageSize,
 * then parses the answer into a ShakeResult.
 */
package unnamed;

import cn.ralrotra.client1807392.CShakeActivity;

/** Asks the server, off the UI thread, for the result of a shake of the action's type. */
public final class ShakeSearchTask implements Runnable {
    private CShakeActivity activity;
    private ActionItem action;
    private int count;

    public ShakeSearchTask(CShakeActivity activity, ActionItem action, int count) {
	this.activity = activity;
	this.action = action;
	this.count = count;
    }

    @Override
    public final void run() {
	ShakeResult result = null;
	try {
	    result = new ShakeResult(HttpHelper.fetch(activity, ServerConfig.getServerUrl(activity,
		    action.server) + "/content/Shake." + ServerConfig.pageExtension + "?Type="
		    + action.uiControl + "&PageSize=" + count
		    + ServerConfig.getCommonParams(activity), 0, false, true));
	} catch (Exception e) {
	    ImageUtil.log("shake: " + e);
	}
	// Posts in every case, so showResult receives null when the fetch or the parse failed.
	activity.runOnUiThread(new ShakeResultRunnable(activity, result));
    }
}
