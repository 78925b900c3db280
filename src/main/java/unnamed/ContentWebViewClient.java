/*
 * WebView client for the content screen. It keeps the activity's history and forward button in
 * step with page loads and routes link clicks. Each link is classified by ImageUtil.handleUrl into
 * a UrlAction, which selects one of four paths: reloading content on a new thread, dispatching a
 * numbered action item, letting the WebView load the URL, or resolving an action group. The
 * recordHistory flag set during that step decides whether the next visited URL goes onto the
 * history, and each new, non-reload visit clears pageStack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentWebViewClient extends WebViewClient {

    ContentWebViewClient(ContentShowHolder contentShowHolder,
            ContentShowActivity activity) {
        this.owner = contentShowHolder;
    }

    final ContentShowHolder owner;

    @Override
    public final void onReceivedSslError(WebView paramWebView,
            SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
        // Certificate errors cancel the load, so such pages are not displayed.
        paramSslErrorHandler.cancel();
    }

    @Override
    public final void onReceivedError(WebView paramWebView, int paramInt,
            String paramString1, String paramString2) {
        ContentShowActivity localContentShowActivity = this.owner.activity;
        // Only the error description is passed on, posted through the activity's handler.
        localContentShowActivity.handler.post(new ContentErrorRunnable(this,
                paramString1));
    }

    @Override
    public final void onPageStarted(WebView paramWebView, String paramString,
            Bitmap paramBitmap) {
        ImageUtil.log("AppDebug", new StringBuilder("onPageStarted:")
                .append(paramString).toString());
    }

    @Override
    public final void doUpdateVisitedHistory(WebView paramWebView,
            String paramString, boolean paramBoolean) {

        // Reloads leave both pageStack and the history untouched.
        if (paramBoolean) {
            return;
        }

        this.owner.activity.pageStack.clear();

        if (this.owner.activity.recordHistory) {
            // server jump pages are not recorded in the history
            int index = paramString.indexOf("Jump.aspx?");
            // A URL is skipped only when it contains the jump marker and also starts with the
            // configured server URL; a jump URL on another host is still recorded.
            if (index < 0
                    || !paramString.startsWith(ServerConfig.getServerUrl(
                            paramWebView.getContext(), ""))) {
                HistoryEntry localHistoryEntry = new HistoryEntry(paramString,
                        false, true);
                this.owner.activity.history.push(localHistoryEntry);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView paramWebView, String paramString) {
        ImageUtil.log("AppDebug", "onPageFinished");

        paramWebView.getSettings().setBlockNetworkImage(false);
        paramWebView.getSettings().setLoadsImagesAutomatically(true);
        // The forward button image differs when there is more than one stacked page or the WebView
        // can go forward.
        if ((this.owner.activity.pageStack.size() <= 1)
                && (!this.owner.activity.webView.canGoForward())) {
            ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(2130837568);
        } else {
            ContentShowActivity.getForwardButton(this.owner.activity).setImageResource(2130837567);
        }

        // Passes the finished URL to a PageLoadTask with 0 as its third argument.
        new PageLoadTask(this.owner.activity, paramString, 0).execute(new Object[0]);
        super.onPageFinished(paramWebView, paramString);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView paramWebView,
            String paramString) {
        boolean n = true;
        UrlAction u;
        u = ImageUtil
                .handleUrl(this.owner.activity, paramString);
        // Remembered so the following doUpdateVisitedHistory records only URLs that the WebView
        // itself goes on to load.
        this.owner.activity.recordHistory = u.loadInWebView;
        if (u.reloadContent) {
            // An empty id keeps the current value, so a link may change just the source id or just
            // the content id.
            if (!u.sourceId.equals("")) {
                this.owner.activity.sourceId = u.sourceId;
            }
            if (!u.contentId.equals("")) {
                this.owner.activity.contentId = u.contentId;
            }
            // Content is loaded on a new thread while ContentLoadRunnable is posted to the
            // handler.
            new Thread(this.owner.activity.loadRunnable).start();
            this.owner.activity.handler.post(new ContentLoadRunnable(this));
        } else if (u.type == UrlActionType.ACTION) {
            // u.param is an index into actionItems; an index at or past the end does nothing, and
            // a non-numeric value throws NumberFormatException.
            if (this.owner.activity.actionItems.size() > Integer.parseInt(u.param)) {
                ActionItem item = (ActionItem) this.owner.activity.actionItems.get(Integer
                        .parseInt(u.param));
                ActionDispatcher.dispatch(this.owner.activity, item);
            }
        } else {
            // Returning false lets the WebView load the URL itself; every other path returns true.
            if (u.loadInWebView) {
                super.shouldOverrideUrlLoading(paramWebView, paramString);
                n = false;
                return n;
            }
            // An action group link is resolved again as an "actionitems:" URL built from its
            // numeric id.
            if (u.type == UrlActionType.ACTIONGROUP) {
                int actionid = Integer.parseInt(u.param);
                ImageUtil.handleUrl(this.owner.activity, "actionitems:" + actionid);
            }
        }
        return n;
    }

}
