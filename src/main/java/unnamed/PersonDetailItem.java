/*
 * Builds a person-page row from one JSON object of the server's answer, and a list of rows from an
 * array. A missing text key reads as an empty string, while a missing header or action stays null
 * so the click listener can skip the row.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A row of the person page: a post or comment with its writer's avatar and name, its text, its
 * picture or the post that it reposts (header, or null), a note, and the action that a tap opens
 * (or null).
 */
public class PersonDetailItem {
    public String avatarUrl;
    public String name;
    public String content;
    public String imageUrl;
    public ItemHeader header;
    public String note;
    public ActionItem action;

    public PersonDetailItem(JSONObject json) {
	avatarUrl = json.optString("avatarUrl");
	name = json.optString("name");
	content = json.optString("content");
	imageUrl = json.optString("imageUrl");
	header = json.has("header") ? new ItemHeader(json.optJSONObject("header")) : null;
	note = json.optString("note");
	action = json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
    }

    /** The rows of a JSON array; none where the array is missing. */
    public static ArrayList<PersonDetailItem> list(JSONArray array) {
	ArrayList<PersonDetailItem> items = new ArrayList<PersonDetailItem>();
	// The null test sits in the loop condition, so a missing array gives an empty list rather than
	// failing.
	for(int i = 0; array != null && i < array.length(); i++) {
	    items.add(new PersonDetailItem(array.optJSONObject(i)));
	}
	return items;
    }
}
