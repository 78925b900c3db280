/*
 * Reads type with optInt, so a missing type is 0 and shows as an album. It always wraps the
 * "content" object in a MicroblogContent.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** The microblog post that a list album is: type 2 shows as a post, other types as an album. */
public class Microblog implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public MicroblogContent content;

    public Microblog(JSONObject json) {
	type = json.optInt("type");
	content = new MicroblogContent(json.optJSONObject("content"));
    }
}
