/*
 * Wraps a detail page's settings. options defaults to an empty object and is replaced only when
 * json is non-null and has an "options" key.
 */
package unnamed;

import org.json.JSONObject;

/** The settings of a detail page: its options, the page's content as its screen reads it. */
public class PageSettings {
    public JSONObject options = new JSONObject();

    public PageSettings(JSONObject json) {
	if(json != null && json.has("options")) {
	    options = json.optJSONObject("options");
	}
    }
}
