/*
 * Reads a wall item's source type and up to two posts from JSON; a missing type reads as 0, which
 * falls under the any-other-type case.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * What a weibo-wall item comes from: type 1 a weibo post, 2 a forum thread, 3 goods of a shop;
 * any other type shows the item's own picture and title.
 */
public class WallSource implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public WallPost post;
    public WallPost attachment;

    public WallSource(JSONObject json) {
	type = json.optInt("type");
	// Post and attachment stay null unless their keys are present.
	post = json.has("post") ? new WallPost(json.optJSONObject("post")) : null;
	attachment = json.has("attachment") ? new WallPost(json.optJSONObject("attachment")) : null;
    }
}
