/*
 * Shows the content page's loading view, reaching the activity through the ContentWebViewClient's
 * holder.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

/** Covers the content page with the word "Loading" while another item loads. */
final class ContentLoadRunnable implements Runnable {
    private final ContentWebViewClient owner;

    ContentLoadRunnable(ContentWebViewClient owner) {
	this.owner = owner;
    }

    @Override
    public final void run() {
	// It only shows the view; ContentShowUpdater hides it again once an item is on the page.
	ContentShowActivity.getLoadingView(owner.owner.activity).setVisibility(View.VISIBLE);
    }
}
