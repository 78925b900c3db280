/*
 * Reads one list entry from JSON together with its action list; the no-argument constructor leaves
 * the empty defaults.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One entry of the app's content list (the ZID list): its title, icon and actions. */
public class ZidInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String title = "";
    public String summary = "";
    /** The icon's address; "{0}" stands for its size, such as 64x64. */
    public String iconUrl = "";
    /** Names the icon's cache file; a new key makes the icon load again. */
    public String cacheKey = "";
    /** The entry's actions: one opens directly, several open as tabs. */
    public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

    public ZidInfo() {
    }

    public ZidInfo(JSONObject json) {
	// A missing id reads as 0 and missing strings as empty.
	id = json.optInt("id");
	title = json.optString("title");
	summary = json.optString("summary");
	iconUrl = json.optString("iconUrl");
	cacheKey = json.optString("cacheKey");
	items = ActionItem.list(json.optJSONArray("items"));
    }
}
