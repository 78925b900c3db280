/*
 * Serializable module-page item with two constructors: the empty one keeps the defaults, and the
 * JSON one reads each key with opt calls. Missing strings become empty and a missing "selected"
 * becomes false. The nested link, source and action list each follow their own rule for absence.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** An item of a module page: its text, picture and the actions that a tap opens. */
public class MenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title = "";
    public String summary = "";
    public String date = "";
    public String imageUrl = "";
    /** A text label shown as the selected one. */
    public boolean selected;
    /**
     * Replaced only when the JSON has a "link" key. Both branches assign a new object, so link is
     * never null after either constructor.
     */
    public ItemLink link = new ItemLink();
    /** What a weibo-wall item comes from; null elsewhere. */
    public WallSource source;
    /** The item's actions: one opens directly, several open as tabs. */
    public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

    public MenuItem() {
    }

    public MenuItem(JSONObject json) {
	title = json.optString("title");
	summary = json.optString("summary");
	date = json.optString("date");
	imageUrl = json.optString("imageUrl");
	selected = json.optBoolean("selected");
	if(json.has("link")) {
	    link = new ItemLink(json.optJSONObject("link"));
	}
	// Unlike link, source has no default object: without a "source" key it is null, so readers
	// must test it.
	source = json.has("source") ? new WallSource(json.optJSONObject("source")) : null;
	// A missing "items" array reaches ActionItem.list as null.
	items = ActionItem.list(json.optJSONArray("items"));
    }
}
