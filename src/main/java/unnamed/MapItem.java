/*
 * Serializable map place, read field by field from JSON with optString. Every field, coordinates
 * included, is a string, and a missing key leaves it empty. Latitude and longitude stay as text,
 * so numeric use has to parse them and handle the empty case.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A place of a map's album, and the card that its marker opens: its position in degrees (empty
 * where it has none), name, address, description and phone.
 */
public class MapItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id = "";
    public String title = "";
    public String address = "";
    public String desc = "";
    public String phone = "";
    public String latitude = "";
    public String longitude = "";

    public MapItem(JSONObject json) {
	id = json.optString("id");
	title = json.optString("title");
	address = json.optString("address");
	desc = json.optString("desc");
	phone = json.optString("phone");
	latitude = json.optString("latitude");
	longitude = json.optString("longitude");
    }
}
