/*
 * Parses the answer string once, and the status comes from the same object as the form.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A form as the server gives it (/action/Form, or /content/share2aiidnew for a share): its title,
 * its style (0: fields and buttons; else a post with the entry that it is about), its fields or
 * entries (ContentItem) and its buttons; or the status of what was sent.
 */
public class ShareResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public DialogData status;
    public String title;
    public int style;
    public ArrayList items = new ArrayList();
    public ArrayList<ActionItem> buttons;

    public ShareResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	title = json.optString("title");
	// optInt gives 0 when style is missing, so such a form is laid out as fields and buttons.
	style = json.optInt("style");
	JSONArray array = json.optJSONArray("items");
	for(int i = 0; array != null && i < array.length(); i++) {
	    // items is a raw list filled with ContentItem objects, one per element. A missing array
	    // leaves it empty.
	    items.add(new ContentItem(array.optJSONObject(i)));
	}
	buttons = ActionItem.list(json.optJSONArray("buttons"));
    }
}
