/*
 * Parses the server's answer about newer content. The status comes from DialogData over the whole
 * object, and every other field is read with an opt call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the server has that is newer than a given id: how many, the newest one's id and text, and
 * what a tap on its notification opens (zhuiType 1 an action, 2 a ZID, with zhuiId).
 */
public class NewContentResult {
    public DialogData status;
    public int newCount;
    public String lastId;
    public String content;
    public int zhuiType;
    public int zhuiId;

    /**
     * Throws JSONException only when the answer is not a JSON object. After that, missing keys
     * give 0 or empty strings.
     */
    public NewContentResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	newCount = json.optInt("newCount");
	lastId = json.optString("lastId");
	content = json.optString("content");
	zhuiType = json.optInt("zhuiType");
	zhuiId = json.optInt("zhuiId");
    }
}
