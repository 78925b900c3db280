/*
 * Download listener for HTML mode that asks for confirmation in a dialog before anything happens;
 * only the URL is handed on.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlDownloadListener implements DownloadListener {
	final HtmlModeActivity activity;

	public HtmlDownloadListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String paramString1,
			String paramString2, String paramString3, String paramString4,
			long paramLong) {
		// The confirm listener gets this listener and the URL; the cancel listener gets only this
		// listener.
		new AlertDialog.Builder(this.activity).setIcon(
				2130837615).setTitle(2131165219)
				.setMessage(2131165361)
				.setPositiveButton(2131165216,
						new HtmlDownloadConfirmListener(this, paramString1))
				.setNegativeButton(2131165217,
						new HtmlDownloadCancelListener(this)).show();
	}
}
