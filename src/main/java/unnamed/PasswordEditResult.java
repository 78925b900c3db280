/*
 * Parses the answer exactly as UsernameEditResult does and adds nothing; only its type differs.
 */
package unnamed;

import org.json.JSONException;

/** The server's answer to a password change: its status. */
public class PasswordEditResult extends UsernameEditResult {
    public PasswordEditResult(String answer) throws JSONException {
	super(answer);
    }
}
