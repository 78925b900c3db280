/*
 * An action can be built from a server JSON object, from an ActionUrl as a web action, or empty.
 * It is Serializable so that it can be carried in intents. list turns a JSON array into actions,
 * and toParamString writes a subset of the fields back as JSON.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** An action: what a tap on an item, a tab or a button opens, and where its content comes from. */
public class ActionItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int actionId;
    /** Which screen opens the action. */
    public int type;
    public String title = "";
    public int zid;
    public String zidSuffix = "";
    public String sourceId = "";
    public String extraParam = "";
    public int uiControl;
    /** The action's own server, or empty for the app's. */
    public String server = "";
    /** Seconds that the action's answer may be read from the cache; negative never. */
    public int cacheTime;
    public int code;
    public int status;
    /** The action that a tap picks when an item has several. */
    public boolean isDefault;
    /** The page that a web action opens. */
    public String url = "";

    public ActionItem() {
    }

    public ActionItem(ActionUrl address) {
	type = ActionDispatcher.TYPE_WEB;
	url = address.url;
    }

    /**
     * json must be non-null. Missing keys leave 0, false or an empty string, and targetId and
     * param are never read from JSON.
     */
    public ActionItem(JSONObject json) {
	actionId = json.optInt("actionId");
	type = json.optInt("type");
	title = json.optString("title");
	zid = json.optInt("zid");
	zidSuffix = json.optString("zidSuffix");
	sourceId = json.optString("sourceId");
	extraParam = json.optString("extraParam");
	uiControl = json.optInt("uiControl");
	server = json.optString("server");
	cacheTime = json.optInt("cacheTime");
	code = json.optInt("code");
	status = json.optInt("status");
	isDefault = json.optBoolean("isDefault");
	url = json.optString("url");
    }

    /** The actions of a JSON array; none where the array is missing. */
    public static ArrayList<ActionItem> list(JSONArray array) {
	ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	// An element that is not a JSON object gives null from optJSONObject, which the constructor
	// then dereferences, so every element must be an object.
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new ActionItem(array.optJSONObject(i)));
	}
	return items;
    }

    /** The item whose own content a grid loads in the action's place, 0 for none. */
    public int targetId;
    /** The item parameter that an image-text grid loads the action's content with. */
    public String param = "";

    /** The action as the server reads it back (a share names what it shares so). */
    public String toParamString() {
	// Only seven fields are written; zidSuffix, url, cacheTime and the rest are left out of this
	// string.
	JSONObject json = new JSONObject();
	try {
	    json.put("actionId", actionId).put("type", type).put("title", title).put("zid", zid)
		    .put("sourceId", sourceId).put("extraParam", extraParam).put("server", server);
	} catch (org.json.JSONException e) {
	    // the names and values are plain
	}
	return json.toString();
    }
}
