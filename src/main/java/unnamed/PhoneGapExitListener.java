/*
 * Exit button handler that sets the result to -1 (Activity.RESULT_OK), asks MyApplication to
 * finish its activities, then ends the whole process with System.exit(0).
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.PhoneGap;

public final class PhoneGapExitListener
        implements DialogInterface.OnClickListener {
    private PhoneGap activity;

    public PhoneGapExitListener(PhoneGap paramPhoneGap) {
        activity = paramPhoneGap;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        activity.setResult(-1);
        MyApplication.instance.finishAllActivities();

        System.exit(0);
    }
}
