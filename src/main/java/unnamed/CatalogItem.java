/*
 * Serializable name and value pair of one choice; keys that are missing read as empty strings.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A choice of a catalog: its name, and the value that is sent for it. */
public class CatalogItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String value;

    public CatalogItem(JSONObject json) {
	name = json.optString("name");
	value = json.optString("value");
    }

    /** The choices of a JSON array; none where the array is missing. */
    public static ArrayList<CatalogItem> list(JSONArray array) {
	ArrayList<CatalogItem> items = new ArrayList<CatalogItem>();
	// The null test sits in the loop condition, so a missing array ends the loop at once and an
	// empty list is returned; otherwise the entries are added in array order.
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new CatalogItem(array.optJSONObject(i)));
	}
	return items;
    }
}
