/*
 * Reload button for HTML mode: each click reloads the current WebView page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlReloadClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlReloadClickListener(HtmlModeActivity htmModeActivity) {
		this.activity = htmModeActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.webView.reload();
	}
}
