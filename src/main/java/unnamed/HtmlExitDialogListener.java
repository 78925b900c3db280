/*
 * Exit button listener for HTML mode: sets the OK result (-1), finishes every activity through the
 * application and then ends the process with System.exit.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.HtmlModeActivity;
import cn.ralrotra.client1807392.MyApplication;

public final class HtmlExitDialogListener implements DialogInterface.OnClickListener {

    private HtmlModeActivity activity;

    public HtmlExitDialogListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        this.activity.setResult(-1);
        MyApplication.instance.finishAllActivities();
        System.exit(0);
    }

}
