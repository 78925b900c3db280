package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The status that every answer of the server carries: whether it succeeded, its title and
 * message, the actions that its dialog offers, and whether retrying is offered.
 */
public class DialogData implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean success;
    public String title = "";
    public String message = "";
    public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
    public boolean noRetry;

    public DialogData() {
    }

    /** Reads the "status" object of an answer. */
    public DialogData(JSONObject answer) {
	JSONObject status = answer.optJSONObject("status");
	if(status != null) {
	    success = status.optBoolean("success");
	    title = status.optString("title");
	    message = status.optString("message");
	    actions = ActionItem.list(status.optJSONArray("actions"));
	    noRetry = status.optBoolean("noRetry");
	}
    }
}
