/*
 * Carries the result from ShakeSearchTask's thread to the UI thread for showResult. The result is
 * null when the request failed.
 */
package unnamed;

import cn.ralrotra.client1807392.CShakeActivity;

/** Shows a shake's result on the shake screen. */
final class ShakeResultRunnable implements Runnable {
    private CShakeActivity activity;
    private ShakeResult result;

    ShakeResultRunnable(CShakeActivity activity, ShakeResult result) {
	this.activity = activity;
	this.result = result;
    }

    @Override
    public final void run() {
	activity.showResult(result);
    }
}
