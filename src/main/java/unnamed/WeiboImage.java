/*
 * Reads a picture's url from JSON; a missing key leaves it empty.
 */
package unnamed;

import org.json.JSONObject;

/** The picture of a post. */
public class WeiboImage {
    public String url = "";

    public WeiboImage(JSONObject json) {
	url = json.optString("url");
    }
}
