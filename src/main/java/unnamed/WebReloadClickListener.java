/*
 * Reload button of the web toolbar. It reloads the current page of the activity's WebView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class WebReloadClickListener implements View.OnClickListener {
	private WebToolbar toolbar;

	WebReloadClickListener(WebToolbar owner, WebActivity context) {
		toolbar = owner;
	}

	@Override
	public final void onClick(View v) {
		toolbar.activity.webView.reload();
	}
}
