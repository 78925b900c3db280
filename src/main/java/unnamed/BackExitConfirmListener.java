/*
 * Positive button of the exit dialog opened by HtmlBackButtonListener: sets the OK result on its
 * activity, finishes every activity through the application, then ends the process with status 0.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.MyApplication;

final class BackExitConfirmListener implements DialogInterface.OnClickListener {

    BackExitConfirmListener(HtmlBackButtonListener owner) {
        this.owner = owner;
    }

    private HtmlBackButtonListener owner;

    @Override
    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        this.owner.activity.setResult(-1);
        MyApplication.instance.finishAllActivities();
        System.exit(0);
    }
}
