/*
 * Steps the content page's WebView forward on a click, but only when it has a page to go forward
 * to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

/** Goes forward to the page stepped back from, which the history then records again. */
final class ContentShowForwardClickListener implements View.OnClickListener {
    private ContentShowHolder state;

    /**
     * The activity argument is not kept; the page is reached through the holder.
     */
    ContentShowForwardClickListener(ContentShowHolder state, ContentShowActivity activity) {
	this.state = state;
    }

    @Override
    public final void onClick(View v) {
	if(state.activity.webView.canGoForward()) {
	    // Set before goForward so that the page which then loads is recorded in the history.
	    state.activity.recordHistory = true;
	    state.activity.webView.goForward();
	}
    }
}
