/*
 * Reads one grid picture from JSON. The action stays null without an "action" key, and both
 * strings default to empty.
 */
package unnamed;

import org.json.JSONObject;

/** A picture of the commodity page's grid: its caption and the action that a tap opens. */
public class CommodityImage {
    public String imageUrl;
    public String caption;
    public ActionItem action;

    public CommodityImage(JSONObject json) {
	imageUrl = json.optString("imageUrl");
	caption = json.optString("caption");
	action = json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
    }
}
