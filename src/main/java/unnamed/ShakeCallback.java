/*
 * Forwards ShakeDetector's onShake to the shake screen's search, so a shake acts like a search
 * request.
 */
package unnamed;

import cn.ralrotra.client1807392.CShakeActivity;

/** A shake on the shake screen starts its search. */
public final class ShakeCallback {
    private CShakeActivity activity;

    public ShakeCallback(CShakeActivity activity) {
	this.activity = activity;
    }

    public void onShake() {
	activity.search();
    }
}
