/*
 * Reads the reposted post's user name, text and picture address from JSON with optString. Each
 * missing key leaves an empty string instead of failing.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** The post that a microblog post reposts: its writer, text and picture. */
public class MicroblogRepost implements Serializable {
    private static final long serialVersionUID = 1L;

    public String userName = "";
    public String text = "";
    /** The address of the reposted picture; empty for none. */
    public String image = "";

    public MicroblogRepost(JSONObject json) {
	userName = json.optString("userName");
	text = json.optString("text");
	image = json.optString("image");
    }
}
