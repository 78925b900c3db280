/*
 * Serves both as the UI-thread step after an update is found and as the dialog's download
 * listener, so the url it holds is the one opened.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client1807392.OptionListActivity;
import cn.ralrotra.client1807392.R;

/** Shows the new version; its download button opens the download address. */
final class UpdateDialogRunnable implements Runnable, DialogInterface.OnClickListener {
    private UpdateCheckTask task;
    private String text;
    private String url;

    UpdateDialogRunnable(UpdateCheckTask task, String text, String url) {
	this.task = task;
	this.text = text;
	this.url = url;
    }

    @Override
    public final void run() {
	// Dismisses the checker's progress dialog before showing the result. The cancel button has no
	// listener and only closes the dialog.
	task.checker.progress.dismiss();
	new AlertDialog.Builder(task.checker.owner.activity).setIcon(R.drawable.icon)
		.setTitle(R.string.update_found).setMessage(text)
		.setPositiveButton(R.string.download, this).setNegativeButton(R.string.cancel, null)
		.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// ACTION_VIEW with the parsed download address lets the system choose an app that handles it.
	OptionListActivity activity = task.checker.owner.activity;
	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
