/*
 * Reads a post, comment or repost from JSON, nesting the reposted post as another WeiboItem read
 * the same way. list turns a JSON array into WeiboItems in array order, and the package-private
 * constructor leaves every field at its default for hint rows.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A microblog post, a comment or a repost: its writer, text, picture, the post it reposts, its
 * counts and its time line. A hint row (WeiboHintItem) has only its hint text.
 */
public class WeiboItem {
    /** The text of a hint row; empty for a post. */
    public String hintText = "";
    public WeiboUser user;
    public ArrayList<ContentSegment> contentParts = new ArrayList<ContentSegment>();
    public WeiboImage image;
    /** The post that this one reposts, or null. */
    public WeiboItem retweeted;
    public int repostCount;
    public int replyCount;
    /** When and from where it was written. */
    public String info = "";

    /**
     * Leaves user, image and retweeted null and the counts at 0; WeiboHintItem builds on it.
     */
    WeiboItem() {
    }

    public WeiboItem(JSONObject json) {
	user = json.has("user") ? new WeiboUser(json.optJSONObject("user")) : null;
	contentParts = ContentSegment.list(json.optJSONArray("contentParts"));
	image = json.has("image") ? new WeiboImage(json.optJSONObject("image")) : null;
	retweeted = json.has("retweeted") ? new WeiboItem(json.optJSONObject("retweeted")) : null;
	repostCount = json.optInt("repostCount");
	replyCount = json.optInt("replyCount");
	info = json.optString("info");
    }

    /** The posts of a JSON array; none where the array is missing. */
    public static ArrayList<WeiboItem> list(JSONArray array) {
	ArrayList<WeiboItem> items = new ArrayList<WeiboItem>();
	// A null array skips the loop, giving an empty list rather than null.
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new WeiboItem(array.optJSONObject(i)));
	}
	return items;
    }
}
