/*
 * Dialog button handler that retries the person detail load. It starts the activity's stored load
 * task on a new thread and shows the progress dialog again, reaching the activity through the
 * error runnable's loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailRetryListener
        implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable errorTask;

    PersonDetailRetryListener(ErrorDialogRunnable paramErrorDialogRunnable) {
        errorTask = paramErrorDialogRunnable;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        new Thread(PersonDetailPageActivity.getLoadTask(errorTask.loader.activity)).start();
        PersonDetailPageActivity.getProgressDialog(errorTask.loader.activity).show();
    }
}
