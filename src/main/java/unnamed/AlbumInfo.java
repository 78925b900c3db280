/*
 * Serializable model of one album, filled from a JSON object in which missing strings fall back to
 * empty. The optional parts (style, microblog and bannerInfo) stay null unless their key exists.
 * mapItem is always built, from an empty object if needed.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** An album of a grid, gallery or map: its title, summary, pictures and actions. */
public class AlbumInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor keeps these empty defaults and the empty action list, but leaves
     * mapItem null.
     */
    public String title = "";
    public String summary = "";
    public String iconUrl = "";
    public String imageUrl = "";
    public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

    public AlbumInfo() {
    }

    public AlbumInfo(JSONObject json) {
	title = json.optString("title");
	summary = json.optString("summary");
	iconUrl = json.optString("iconUrl");
	imageUrl = json.optString("imageUrl");
	// has() is checked first because AlbumStyle and BannerInfo read their argument without a null
	// check, so a missing key must not reach them.
	style = json.has("style") ? new AlbumStyle(json.optJSONObject("style")) : null;
	// Whatever ActionItem.list returns for the array replaces the empty default list.
	actions = ActionItem.list(json.optJSONArray("actions"));
	detail = json.optString("detail");
	microblog = json.has("microblog") ? new Microblog(json.optJSONObject("microblog")) : null;
	mapItem = new MapItem(json.has("mapItem") ? json.optJSONObject("mapItem") : new JSONObject());
	bannerInfo = json.has("bannerInfo") ? new BannerInfo(json.optJSONObject("bannerInfo")) : null;
    }

    /** A line under the summary, such as a date or a price; empty for none. */
    public String detail = "";
    /** The microblog post that the album is, or null for a plain album. */
    public Microblog microblog;
    /** The place that the album stands for on a map. */
    public MapItem mapItem;
    /** How a gallery shows the album as a banner, or null for a plain banner. */
    public BannerInfo bannerInfo;
    /** How an image-text grid shows the album, or null for a plain cell. */
    public AlbumStyle style;
}
