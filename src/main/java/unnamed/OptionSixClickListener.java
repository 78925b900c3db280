/*
 * Any click asks the application singleton to finish all activities, the same call the main
 * screen's leave confirmation makes.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.MyApplication;

/** Leaves the app: ends all of its activities. */
final class OptionSixClickListener implements View.OnClickListener {
    OptionSixClickListener(OptionMenuAdapter adapter) {
    }

    @Override
    public final void onClick(View view) {
	MyApplication.instance.finishAllActivities();
    }
}
