/*
 * The status part of every server answer. It is read from the answer's "status" object, and
 * choices turns it into dialog entries; the error runnables show those entries and pass the same
 * array to their listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import cn.ralrotra.client1807392.R;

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

    /**
     * The empty constructor leaves success false, the texts empty and the action list empty.
     */
    public DialogData() {
    }

    /** Reads the "status" object of an answer. */
    public DialogData(JSONObject answer) {
	JSONObject status = answer.optJSONObject("status");
	// Without a status object every field keeps its default, so the answer counts as failed and a
	// retry is offered.
	if(status != null) {
	    success = status.optBoolean("success");
	    title = status.optString("title");
	    message = status.optString("message");
	    actions = ActionItem.list(status.optJSONArray("actions"));
	    noRetry = status.optBoolean("noRetry");
	}
    }

    /** What its dialog offers: the actions' titles, then a retry unless noRetry is set. */
    public CharSequence[] choices(Context context) {
	// One slot per action plus one for the retry: two actions without noRetry give three entries,
	// with the retry at index 2.
	CharSequence[] items = new CharSequence[actions.size() + (noRetry ? 0 : 1)];
	for(int i = 0; i < actions.size(); i++) {
	    items[i] = actions.get(i).title;
	}
	if(!noRetry) {
	    // The retry always comes last, after the actions.
	    items[actions.size()] = context.getString(R.string.retry);
	}
	return items;
    }
}
