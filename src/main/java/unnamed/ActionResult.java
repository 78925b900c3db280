/*
 * Parses a server answer into its status and its optional action. The second constructor wraps an
 * item that is already known and leaves status null.
 */
package unnamed;

import org.json.JSONObject;

/** The server's answer to an action asked for by its id: the action, or null where none has it. */
public class ActionResult {
    public DialogData status;
    public ActionItem item;

    public ActionResult(String answer) throws Exception {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	// A missing "item" key gives null rather than an exception.
	item = json.has("item") ? new ActionItem(json.getJSONObject("item")) : null;
    }

    ActionResult(ActionItem item) {
	this.item = item;
    }
}
