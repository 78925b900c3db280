/*
 * Parses the catalog answer into its status and its choices. Malformed text throws JSONException,
 * and a missing "items" array gives an empty list through CatalogItem.list.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The choices of a catalog for the value chosen in the catalog before it (/action/Catalog). */
public class CatalogResult {
    public DialogData status;
    public ArrayList<CatalogItem> items;

    public CatalogResult(String answer) throws JSONException {
	JSONObject json = new JSONObject(answer);
	status = new DialogData(json);
	items = CatalogItem.list(json.optJSONArray("items"));
    }
}
