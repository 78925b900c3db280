/*
 * Holds the parts of a detail page, each read from JSON in the constructor.
 */
package unnamed;

import org.json.JSONObject;

/**
 * What a microblog detail page shows: the post, the first pages of its reposts and comments, and
 * the actions of its two buttons (null where the page has none).
 */
public class DetailData {
    public WeiboItem item;
    public WeiboList repostPage;
    public WeiboList replyPage;
    public ActionItem primaryAction;
    public ActionItem secondaryAction;

    public DetailData(JSONObject json) {
	// Each part is built only when its key is present and stays null otherwise, so readers must
	// check it before use.
	item = json.has("item") ? new WeiboItem(json.optJSONObject("item")) : null;
	// The reposts and the comments each have their own key and are read separately.
	repostPage = json.has("repostPage") ? new WeiboList(json.optJSONObject("repostPage")) : null;
	replyPage = json.has("replyPage") ? new WeiboList(json.optJSONObject("replyPage")) : null;
	primaryAction = json.has("primaryAction")
		? new ActionItem(json.optJSONObject("primaryAction")) : null;
	secondaryAction = json.has("secondaryAction")
		? new ActionItem(json.optJSONObject("secondaryAction")) : null;
    }
}
