/*
 * Serializable post read from a JSON object. Strings are read with optString, so missing ones are
 * empty, and the two counts with optInt, so missing ones are 0. The reposted post is nested as its
 * own object.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** A microblog post: its writer, text, time, picture and counts, and the post it reposts. */
public class MicroblogContent implements Serializable {
    private static final long serialVersionUID = 1L;

    public String userName = "";
    public String intro = "";
    public String time = "";
    public String avatarUrl = "";
    /** The address of the post's picture; empty for none. */
    public String image = "";
    public int followCount;
    public int feedCount;
    /** The post that this one reposts, or null. */
    public MicroblogRepost repost;

    public MicroblogContent(JSONObject json) {
	userName = json.optString("userName");
	intro = json.optString("intro");
	time = json.optString("time");
	avatarUrl = json.optString("avatarUrl");
	image = json.optString("image");
	followCount = json.optInt("followCount");
	feedCount = json.optInt("feedCount");
	// Only the key's presence is checked. Without it repost stays null, so every reader must test
	// it before use.
	repost = json.has("repost") ? new MicroblogRepost(json.optJSONObject("repost")) : null;
    }
}
