/*
 * Positive button of the exit dialog opened by HtmlBackDialogClickListener: sets the OK result on
 * the owner's activity, asks the application to finish all activities, then ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.MyApplication;

final class BackDialogExitListener implements DialogInterface.OnClickListener {

    BackDialogExitListener(HtmlBackDialogClickListener owner) {
        this.owner = owner;
    }

    private HtmlBackDialogClickListener owner;

    @Override
    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        this.owner.activity.setResult(-1);
        MyApplication.instance.finishAllActivities();
        System.exit(0);
    }
}
