/*
 * Parses a pay answer. It throws JSONException only if the text is not a JSON object, then reads
 * the status from DialogData and the two strings by optString, which are empty when missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a pay request: the order to hand to the payment service, and the key
 * (the order's number) that the service's result is checked against.
 */
public class PayResult {
    public DialogData status;
    public String orderInfo;
    public String checkKey;

    public PayResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	orderInfo = json.optString("orderInfo");
	checkKey = json.optString("checkKey");
    }
}
