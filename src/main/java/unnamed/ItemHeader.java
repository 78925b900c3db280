/*
 * Reads the repost block from JSON. Each missing key becomes an empty string, because org.json's
 * optString returns "" rather than null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The block of a person page's row that shows the post which the row reposts: its writer, text,
 * picture, and two counts (its reposts and its comments).
 */
public class ItemHeader {
    public String title;
    public String text;
    public String imageUrl;
    public String firstInfo;
    public String secondInfo;

    public ItemHeader(JSONObject json) {
	// All five fields are read with optString, so none of them is ever null after construction.
	title = json.optString("title");
	text = json.optString("text");
	imageUrl = json.optString("imageUrl");
	firstInfo = json.optString("firstInfo");
	secondInfo = json.optString("secondInfo");
    }
}
