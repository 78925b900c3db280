/*
 * Keeps the activity's history stack and back arrow in step with the WebView: each new visit is
 * pushed as a HistoryEntry, and each finished load hides the view from getHiddenOnTouchView and
 * redraws the arrow.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1807392.WebActivity;

/** The web page's WebView callbacks: links stay in the page, which keeps its history. */
public final class WebPageClient extends WebViewClient {
    private final WebActivity activity;

    public WebPageClient(WebActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
	// Reloads are skipped so that reloading a page does not push it a second time.
	if(!isReload) {
	    activity.history.push(new HistoryEntry(url, false, true));
	}
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
	WebActivity.getHiddenOnTouchView(activity).setVisibility(View.GONE);
	// The back arrow is off when no history is left to step back to, as WebBackClickListener
	// sets it.
	WebActivity.getBackButton(activity).setImageResource(activity.history.size() <= 1
		&& !activity.webView.canGoForward() ? 2130837568 : 2130837567);
    }
}
