/*
 * WebView client for HTML mode that records visited pages, updates the screen title and routes
 * link clicks. ImageUtil.handleUrl classifies each link. The WebView loads a link only when the
 * resulting UrlAction allows it; action group links are resolved again as an "actionitems:" URL.
 * Unlike ContentWebViewClient, every visit, reloads included, goes into the activity's history,
 * limited only by the jump-page rule.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlModeWebViewClient extends WebViewClient {

    final HtmlModeActivity activity;

    public HtmlModeWebViewClient(HtmlModeActivity htmlModeActivity) {
        this.activity = htmlModeActivity;
    }

    @Override
    public final void onReceivedSslError(WebView paramWebView,
            SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
        // Certificate errors cancel the load, so such pages are not shown.
        paramSslErrorHandler.cancel();
    }

    @Override
    public final void onReceivedError(WebView paramWebView, int paramInt,
            String paramString1, String paramString2) {
        // Only the error description is passed on, posted through the activity's handler.
        this.activity.handler.post(new HtmlErrorRunnable(this, paramString1));
    }

    @Override
    public final void doUpdateVisitedHistory(WebView paramWebView,
            String paramString, boolean paramBoolean) {
        // server jump pages are not recorded in the history
        int index = paramString.indexOf("Jump.aspx?");
        // Skipped only when the URL contains the jump marker and also starts with the configured
        // server URL.
        if (index < 0
                || !paramString.startsWith(ServerConfig.getServerUrl(
                        paramWebView.getContext(), ""))) {
            this.activity.history.push(new HistoryEntry(paramString, false, true));
        }
    }

    @Override
    public final void onPageFinished(WebView paramWebView, String paramString) {
        paramWebView.getSettings().setBlockNetworkImage(false);

        // With a fixed title configured, both the screen title and pageTitle keep their earlier
        // values.
        if (!this.activity.pageConfig.useFixedTitle) {
            if (paramWebView.getTitle() != null) {
                this.activity.setTitle(Html.fromHtml(paramWebView.getTitle()));
            } else {
                this.activity.setTitle(2131165496);
            }
            // pageTitle gets the raw title, which may be null, while the screen shows it parsed as
            // HTML or falls back to a string resource.
            this.activity.pageTitle = paramWebView.getTitle();
        }

        // Flushes cookies through CookieSyncManager after each finished page.
        CookieSyncManager.getInstance().sync();

        // Passes the finished URL to a PageLoadTask with 0 as its third argument.
        new PageLoadTask(this.activity, paramString, 0).execute(new Object[0]);
        super.onPageFinished(paramWebView, paramString);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            android.webkit.WebView paramWebView, String paramString) {
        boolean n = true;
        UrlAction u;
        u = ImageUtil
                .handleUrl(this.activity, paramString);

        // Returns false only when the WebView should load the link; every other case, action
        // groups included, returns true.
        if (u.loadInWebView) {
            super.shouldOverrideUrlLoading(paramWebView, paramString);
            n = false;
        } else if (u.type == UrlActionType.ACTIONGROUP) {
            // A non-numeric param throws NumberFormatException here.
            int actionid = Integer.parseInt(u.param);
            ImageUtil.handleUrl(this.activity, "actionitems:" + actionid);
        }
        return n;
    }
}
