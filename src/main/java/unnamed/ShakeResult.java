/*
 * Parses a shake's JSON answer: the status comes from the same object, then one MenuItem is made
 * per element of items. A missing array leaves the list empty.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** What a shake found: items with a title, a summary, a picture and their actions. */
public class ShakeResult {
    public DialogData status;
    public ArrayList<MenuItem> items = new ArrayList<MenuItem>();

    public ShakeResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	JSONArray array = json.optJSONArray("items");
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new MenuItem(array.getJSONObject(i)));
	}
    }
}
