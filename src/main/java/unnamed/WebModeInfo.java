/*
 * Reads the web mode settings from JSON; a missing type reads as 0, a missing URL as an empty
 * string and missing flags as false.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The page that a ZID list opens in web mode: type 1 an HTML page of the server, type 2 a page
 * under assets/www (PhoneGap); with its title settings and the drag bar.
 */
public class WebModeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public String url = "";
    /** Keeps the app's title instead of each page's. */
    public boolean useFixedTitle;
    /** Shows the drag panels that take the place of the tool bar. */
    public boolean dragBarEnabled;

    public WebModeInfo(JSONObject json) {
	type = json.optInt("type");
	url = json.optString("url");
	// Both flags default to false, so a page without them follows each page's title and keeps the
	// tool bar.
	useFixedTitle = json.optBoolean("useFixedTitle");
	dragBarEnabled = json.optBoolean("dragBarEnabled");
    }
}
