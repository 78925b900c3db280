/*
 * Reads a writer from JSON: missing name and avatar read as empty strings, and the action stays
 * null unless its key is present.
 */
package unnamed;

import org.json.JSONObject;

/** The writer of a post: name, avatar and the action that opens the writer's page. */
public class WeiboUser {
    public String name = "";
    public String avatarUrl = "";
    public ActionItem action;

    public WeiboUser(JSONObject json) {
	name = json.optString("name");
	avatarUrl = json.optString("avatarUrl");
	action = json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
    }
}
