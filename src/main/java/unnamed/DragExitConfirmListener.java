/*
 * Positive button of the exit dialog raised by a tap on the drag panel: sets the OK result,
 * finishes all activities through the application and ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.MyApplication;

final class DragExitConfirmListener implements DialogInterface.OnClickListener {

    DragExitConfirmListener(HtmlDragTouchListener owner) {
        this.owner = owner;
    }

    private HtmlDragTouchListener owner;

    @Override
    public final void onClick(DialogInterface paramDialogInterface,
            int paramInt) {
        this.owner.activity.setResult(-1);
        MyApplication.instance.finishAllActivities();
        System.exit(0);
    }
}
