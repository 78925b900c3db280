/*
 * Parses the answer into a status and loginString. A missing loginString reads as empty through
 * optString rather than throwing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to a login, registration or account change: the login to store. */
public class UsernameEditResult {
    public DialogData status;
    public String loginString;

    public UsernameEditResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	loginString = json.optString("loginString");
    }
}
