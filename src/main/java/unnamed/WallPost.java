/*
 * Reads one post from a JSON object, leaving an empty string or zero for each missing key. A
 * forwarded post is read by the same constructor, so nested reposts become a chain of WallPost
 * objects as deep as the JSON goes.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** A post of a weibo wall, or the forum thread or goods that a wall item shows. */
public class WallPost implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name = "";
    public String avatarUrl = "";
    public String title = "";
    public String content = "";
    public String date = "";
    /** The address of the post's picture; empty for none. */
    public String pictureId = "";
    public int commentCount;
    public int forwardCount;
    /** The post that this one forwards, or null. */
    public WallPost repost;

    public WallPost(JSONObject json) {
	name = json.optString("name");
	avatarUrl = json.optString("avatarUrl");
	title = json.optString("title");
	content = json.optString("content");
	date = json.optString("date");
	pictureId = json.optString("pictureId");
	commentCount = json.optInt("commentCount");
	forwardCount = json.optInt("forwardCount");
	// Only a present repost key makes a nested post; without it the chain ends here.
	repost = json.has("repost") ? new WallPost(json.optJSONObject("repost")) : null;
    }
}
