/*
 * Parses a detail page answer in its constructor.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A detail page as ImageUtil.loadPage reads it: the status, the page's title (HTML), its menu
 * entries and its settings, whose options the page's own screen reads.
 */
public class DetailPageResult {
    public DialogData status;
    public String titleHtml = "";
    public ArrayList<ActionItem> menuItems;
    public PageSettings settings;

    public DetailPageResult(JSONObject json) {
	// The status reads like that of the other results, so a missing status object means failure.
	status = new DialogData(json);
	titleHtml = json.optString("titleHtml");
	menuItems = ActionItem.list(json.optJSONArray("menuItems"));
	// settings is always set, even where the answer has no settings object.
	settings = new PageSettings(json.optJSONObject("settings"));
    }
}
