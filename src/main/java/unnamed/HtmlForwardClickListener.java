/*
 * Forward button for HTML mode: moves the WebView one page forward when it has forward history,
 * otherwise does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlForwardClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlForwardClickListener(HtmlModeActivity htmModeActivity) {
		this.activity = htmModeActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.webView.canGoForward()) {
			this.activity.webView.goForward();
		}
	}
}
