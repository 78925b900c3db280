/*
 * Wires up the content page. The constructor creates the WebView client, the chrome client and the
 * download, touch and click listeners, passes this holder to each, and stores the loader on the
 * activity. Through the holder they share the activity, the WebView client and the touch
 * coordinates downX and moveX. The activity's webView, buttons, title bar and content_* views must
 * already exist when the constructor runs.
 */
package unnamed;

import android.webkit.WebChromeClient;

import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.R;

/**
 * What the content page's listeners share: the page, and where a touch on it began and went. It
 * sets the page's WebView callbacks, its listeners and its loader.
 */
public final class ContentShowHolder {
    public final ContentShowActivity activity;
    /**
     * Horizontal touch coordinates, package-private so that the listeners given this holder can
     * read and write them.
     */
    float downX;
    float moveX;
    /**
     * Kept here so that ContentShowLoader can hand it to ContentErrorRunnable.
     */
    final ContentWebViewClient webViewClient;

    public ContentShowHolder(ContentShowActivity activity) {
	this.activity = activity;
	webViewClient = new ContentWebViewClient(this, activity);
	activity.webView.setWebViewClient(webViewClient);
	// The chrome client wraps a plain WebChromeClient.
	activity.webView.setWebChromeClient(new ContentChromeClient(this, new WebChromeClient(),
		activity));
	activity.webView.setDownloadListener(new ContentDownloadListener(this, activity));
	activity.webView.setOnTouchListener(new ContentShowSwipeTouchListener(this, activity));
	activity.btn_left.setOnClickListener(new ContentCloseListener(this, activity));
	activity.btn_menu.setOnClickListener(new ContentShowMenuClickListener(this, activity));
	activity.titlebar.setOnTouchListener(new ContentShowBarTouchListener(this, activity));
	activity.findViewById(R.id.content_back).setOnClickListener(
		new ContentShowBackClickListener(this, activity));
	ContentShowActivity.getForwardButton(activity).setOnClickListener(
		new ContentShowForwardClickListener(this, activity));
	activity.findViewById(R.id.content_refresh).setOnClickListener(
		new ContentShowRefreshClickListener(this, activity));
	activity.findViewById(R.id.content_share).setOnClickListener(
		new ContentShowShareClickListener(this, activity));
	activity.findViewById(R.id.content_action).setOnClickListener(
		new ContentShowActionClickListener(this, activity));
	// The activity decides when to run the loader, which reaches the page through this holder.
	activity.loadRunnable = new ContentShowLoader(this);
    }
}
