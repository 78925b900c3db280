/*
 * Dialog click listener that ends the app. Whatever button or dialog the click comes from, it asks
 * the application singleton to finish all of its activities.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.main;

/** The leave dialog's OK on the main screen: ends every activity of the app. */
public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    final main activity;

    public LeaveConfirmListener(main activity) {
	this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
	MyApplication.instance.finishAllActivities();
    }
}
