/*
 * Reads one page of items, empty when the items array is missing, and the next-page action only
 * when the next key is present.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** A page of comments or reposts, and the action that loads the next pages, or null at the end. */
public class WeiboList {
    public ArrayList<WeiboItem> items = new ArrayList<WeiboItem>();
    public ActionItem next;

    public WeiboList(JSONObject json) {
	items = WeiboItem.list(json.optJSONArray("items"));
	next = json.has("next") ? new ActionItem(json.optJSONObject("next")) : null;
    }
}
