/*
 * Retries after a load error. Whichever dialog button this listener is attached to starts the
 * activity's load task on a new thread and shows the progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {
	private LoadErrorPoster errorPoster;

	RetryDialogClickListener(LoadErrorPoster owner) {
		errorPoster = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(WeiboDetailPageActivity.getLoadTask(errorPoster.loader.activity)).start();
		WeiboDetailPageActivity.getProgressDialog(errorPoster.loader.activity).show();
	}
}
