/*
 * Parses the answer once: the status comes from the same object, and each text field uses
 * optString, so a missing key reads as empty rather than throwing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's newest version of the app: its number, what is new and where to download it. */
public class UpdateResult {
    public DialogData status;
    public String version;
    public String description;
    public String downloadUrl;

    public UpdateResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	version = json.optString("version");
	description = json.optString("description");
	downloadUrl = json.optString("downloadUrl");
    }
}
