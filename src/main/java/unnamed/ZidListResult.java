/*
 * Parses the server's whole answer text at once: the status from the root object, then entries,
 * actions, view type and the three page forms. Malformed text, a non-object entry, or a modules or
 * page key holding no object throws JSONException, so no partly read result is returned.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The app's content list as the server gives it: its entries and bottom-bar actions, and what
 * the main screen shows in place of the entries: an HTML page, a module page or a web mode page.
 */
public class ZidListResult {
    public DialogData status;
    public ArrayList<ZidInfo> zidInfos = new ArrayList<ZidInfo>();
    public ArrayList<ActionItem> actions;
    /** 0 shows the entries as a list, any other value as a grid. */
    public int viewType;
    public String html;
    public ModulePage modules;
    public WebModeInfo page;

    public ZidListResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	JSONArray entries = json.optJSONArray("zidInfos");
	// A missing zidInfos array leaves the entry list empty.
	for(int i = 0; entries != null && i < entries.length(); i++) {
	    zidInfos.add(new ZidInfo(entries.getJSONObject(i)));
	}
	actions = ActionItem.list(json.optJSONArray("actions"));
	viewType = json.optInt("viewType");
	html = json.optString("html");
	modules = json.has("modules") ? new ModulePage(json.getJSONObject("modules")) : null;
	page = json.has("page") ? new WebModeInfo(json.getJSONObject("page")) : null;
    }
}
