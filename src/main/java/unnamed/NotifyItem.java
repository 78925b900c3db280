/*
 * Reads a notice's numeric id, title and text from JSON. A missing id is 0 and missing strings are
 * empty.
 */
package unnamed;

import org.json.JSONObject;

/** A notice of the daily notice dialog. */
public class NotifyItem {
    public long id;
    public String title;
    public String content;

    public NotifyItem(JSONObject json) {
	id = json.optLong("id");
	title = json.optString("title");
	content = json.optString("content");
    }
}
