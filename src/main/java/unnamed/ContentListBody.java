/*
 * Wraps the page of rows of a comments or reposts list so that weiboList is never null.
 */
package unnamed;

import org.json.JSONObject;

/** The body of a list of comments or reposts: its page of rows; an empty one where none is given. */
public class ContentListBody {
    public WeiboList weiboList;

    public ContentListBody(JSONObject json) {
	// A null body, or one without weiboList, falls back to an empty JSON object, so the row list
	// is built empty instead of failing.
	JSONObject list = json == null ? null : json.optJSONObject("weiboList");
	weiboList = new WeiboList(list == null ? new JSONObject() : list);
    }
}
