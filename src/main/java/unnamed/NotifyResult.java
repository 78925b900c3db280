/*
 * Parses a notice answer: status from DialogData, then each entry of "items" as a NotifyItem. A
 * missing array gives an empty list.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The notices after a given one, oldest first. */
public class NotifyResult {
    public DialogData status;
    public ArrayList<NotifyItem> items = new ArrayList<NotifyItem>();

    public NotifyResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	JSONArray array = json.optJSONArray("items");
	for(int i = 0; array != null && i < array.length(); i++) {
	    // Unlike the opt reads, getJSONObject throws JSONException for an entry that is not an
	    // object, so one bad entry fails the whole parse.
	    items.add(new NotifyItem(array.getJSONObject(i)));
	}
    }
}
