/*
 * Back-click listener for HTML mode: a click goes back one page if the WebView can. On the first
 * page it opens a confirm dialog instead, whose positive button exits through
 * BackDialogExitListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlBackDialogClickListener implements
		View.OnClickListener {

    final HtmlModeActivity activity;

	public HtmlBackDialogClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.webView.canGoBack()) {
			this.activity.webView.goBack();
		} else {
			new AlertDialog.Builder(this.activity).setIcon(
					2130837615).setTitle(2131165219)
					.setMessage(2131165363)
					.setPositiveButton(2131165216,
							new BackDialogExitListener(this))
					.setNegativeButton(2131165217,
							new HtmlBackDialogCancelListener(this))
					.show();
		}
	}
}
