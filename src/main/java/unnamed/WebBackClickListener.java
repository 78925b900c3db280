/*
 * Back button of the web toolbar. It goes back in the WebView when it can, and otherwise finishes
 * the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class WebBackClickListener implements View.OnClickListener {
	private WebToolbar toolbar;

	WebBackClickListener(WebToolbar owner, WebActivity context) {
		toolbar = owner;
	}

	@Override
	public final void onClick(View v) {
		if (toolbar.activity.webView.canGoBack()) {
			toolbar.activity.webView.goBack();
			// The second image is used when history holds at most one entry and there is nothing
			// to go forward to. Otherwise the first image is used.
			if (toolbar.activity.history.size() <= 1 && !toolbar.activity.webView.canGoForward()) {
				WebActivity.getBackButton(toolbar.activity).setImageResource(2130837568);
			} else {
				WebActivity.getBackButton(toolbar.activity).setImageResource(2130837567);
			}
		} else {
			toolbar.activity.finish();
		}
	}
}
