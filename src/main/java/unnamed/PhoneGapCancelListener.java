/*
 * Dialog button handler that sets the PhoneGap activity's result to 0, which is
 * Activity.RESULT_CANCELED, without finishing the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.PhoneGap;

public final class PhoneGapCancelListener
        implements DialogInterface.OnClickListener {
    private PhoneGap activity;

    public PhoneGapCancelListener(PhoneGap paramPhoneGap) {
        activity = paramPhoneGap;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        activity.setResult(0);
    }
}
