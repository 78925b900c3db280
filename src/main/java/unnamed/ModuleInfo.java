/*
 * Serializable module read from a JSON object. Text fields come from optString, the style from a
 * nested object and the items from an array, each item built as a MenuItem. Absent nested data
 * gives defaults rather than nulls.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One module of a module page: its kind (such as "carousels_auto", "text_label" or "weibowall"),
 * its title, style and items; a jigsaw names the layout that holds its pictures.
 */
public class ModuleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String kind;
    public String title;
    public String layoutName;
    public ModuleStyle style;
    public ArrayList<MenuItem> items = new ArrayList<MenuItem>();

    public ModuleInfo(JSONObject json) {
	kind = json.optString("kind");
	title = json.optString("title");
	layoutName = json.optString("layoutName");
	JSONObject styleJson = json.optJSONObject("style");
	// When "style" is missing, a default ModuleStyle (all zeros, empty urlTemplate) takes its
	// place, so style is never null.
	style = styleJson == null ? new ModuleStyle() : new ModuleStyle(styleJson);
	JSONArray array = json.optJSONArray("items");
	// Testing array != null in the loop condition makes a missing "items" give an empty list.
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new MenuItem(array.optJSONObject(i)));
	}
    }
}
