/*
 * Forward button of the web toolbar. It moves the WebView forward only when there is forward
 * history, and otherwise the tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class WebForwardClickListener implements View.OnClickListener {
	private WebToolbar toolbar;

	WebForwardClickListener(WebToolbar owner, WebActivity context) {
		toolbar = owner;
	}

	@Override
	public final void onClick(View v) {
		if (toolbar.activity.webView.canGoForward()) {
			toolbar.activity.webView.goForward();
		}
	}
}
