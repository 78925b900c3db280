/*
 * Fetches one content item and posts the outcome to the activity's handler: ContentShowUpdater on
 * success, and otherwise ContentErrorRunnable with the server's message or a network error.
 */
package unnamed;

import java.net.URLEncoder;

import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.R;

/**
 * Loads the content page's item, by its source and content ids, from the action's server, and
 * hands it to the page to show, or the reason why it can't be had.
 */
final class ContentShowLoader implements Runnable {
    private final ContentShowHolder owner;

    ContentShowLoader(ContentShowHolder owner) {
	this.owner = owner;
    }

    @Override
    public final void run() {
	ContentShowActivity activity = owner.activity;
	try {
	    // The ids are URL-encoded as UTF-8 so that characters such as & or = in them cannot break
	    // the query; the common parameters follow.
	    String url = ServerConfig.getServerUrl(activity, activity.actionItem.server)
		    + "/content/Content." + ServerConfig.pageExtension + "?SourceID="
		    + URLEncoder.encode(activity.sourceId, "UTF-8") + "&ContentID="
		    + URLEncoder.encode(activity.contentId, "UTF-8")
		    + ServerConfig.getCommonParams(activity);
	    // The action's cacheTime is passed to the fetch.
	    ContentResult item = new ContentResult(HttpHelper.fetch(activity, url,
		    activity.actionItem.cacheTime, true, false));
	    if(item.status.success) {
		activity.handler.post(new ContentShowUpdater(owner, item));
	    } else {
		// The server refused the item, so its own message is shown.
		activity.handler.post(new ContentErrorRunnable(owner.webViewClient,
			item.status.message));
	    }
	} catch (Exception e) {
	    // Any failure here, whether in encoding, fetching or JSON parsing, is reported as a
	    // network error.
	    activity.handler.post(new ContentErrorRunnable(owner.webViewClient,
		    activity.getString(R.string.account_network_error)));
	}
    }
}
