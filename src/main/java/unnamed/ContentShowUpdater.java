/*
 * Puts a loaded ContentResult on the content page. ContentShowLoader posts it to the activity's
 * handler, so it runs where the views may be changed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.R;

/**
 * Shows a loaded item on the content page: its title, its page, which begins a history of its
 * own, and its actions, the first on the action button and all in the menu.
 */
final class ContentShowUpdater implements Runnable {
    private final ContentShowHolder owner;
    private final ContentResult item;

    ContentShowUpdater(ContentShowHolder owner, ContentResult item) {
	this.owner = owner;
	this.item = item;
    }

    @Override
    public final void run() {
	ContentShowActivity activity = owner.activity;
	activity.titleInfo = item;
	activity.actionItems = item.actionItems;
	activity.titleText.setText(item.title);
	activity.menuBar.setlistAdapter(activity, item.actionItems);
	Button action = (Button) activity.findViewById(R.id.content_action);
	// With no actions the button is hidden, and get(0) below is only reached when the list is not
	// empty.
	action.setVisibility(item.actionItems.isEmpty() ? View.GONE : View.VISIBLE);
	if(!item.actionItems.isEmpty()) {
	    action.setText(item.actionItems.get(0).title);
	}
	// The history is cleared and recording is turned on before the load, so the new page begins a
	// fresh history.
	activity.history.clear();
	activity.recordHistory = true;
	// The base URL is the server followed by a slash, so relative links and images in the HTML
	// resolve against the server.
	activity.webView.loadDataWithBaseURL(ServerConfig.getServerUrl(activity,
		activity.actionItem.server) + "/", item.content, "text/html", "utf-8", null);
	// Hides the loading view that ContentLoadRunnable showed.
	ContentShowActivity.getLoadingView(activity).setVisibility(View.GONE);
    }
}
