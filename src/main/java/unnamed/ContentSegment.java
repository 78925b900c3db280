/*
 * Splits a post's text into segments read from JSON, where each segment is either plain text or a
 * link with an action.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A piece of a post's text: plain, or a link that opens its action. */
public class ContentSegment {
    public String text = "";
    /** The action of a link; null for plain text. */
    public ActionItem action;

    public ContentSegment(JSONObject json) {
	text = json.optString("text");
	// The action is built only when the key is present, so a null action marks plain text.
	action = json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
    }

    /** The segments of a JSON array; none where the array is missing. */
    public static ArrayList<ContentSegment> list(JSONArray array) {
	ArrayList<ContentSegment> segments = new ArrayList<ContentSegment>();
	// Each element is read with optJSONObject, so the list keeps the array's order and length.
	for(int i = 0; array != null && i < array.length(); i++) {
	    segments.add(new ContentSegment(array.optJSONObject(i)));
	}
	return segments;
    }
}
