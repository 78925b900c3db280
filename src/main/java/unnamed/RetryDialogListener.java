package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

/**
 * Handles the retry choice in the error dialog. It shows the activity's existing progress dialog
 * again and starts a new load thread. The activity is reached through the ErrorRunnable's loader.
 */
final class RetryDialogListener
        implements DialogInterface.OnClickListener
{
    private ErrorRunnable task;

    RetryDialogListener(ErrorRunnable paramErrorRunnable)
    {
        this.task = paramErrorRunnable;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.task.loader.activity.progressDialog.show();
        new Thread(CListGridImgTxtActivity.getLoadRunnable(this.task.loader.activity)).start();
    }
}
