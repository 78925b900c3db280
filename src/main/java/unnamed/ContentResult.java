/*
 * Parses the server's answer text for one content item; ContentShowLoader builds it and
 * ContentShowUpdater puts it on the page.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A content item as the server gives it: its title, its page and its actions. */
public class ContentResult {
    public DialogData status;
    public String title;
    /** The page, in HTML. */
    public String content;
    public ArrayList<ActionItem> actionItems;

    public ContentResult(String answer) throws JSONException {
	// Throws JSONException when the answer is not a JSON object, and ContentShowLoader catches it.
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	title = json.optString("title");
	// Missing fields read as empty strings.
	content = json.optString("content");
	actionItems = ActionItem.list(json.optJSONArray("actionItems"));
    }
}
