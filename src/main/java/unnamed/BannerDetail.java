/*
 * Serializable model of a goods banner's logo and texts, read from an optional JSON object.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** What a goods banner shows: its logo, title, price and the price before; empty for none. */
public class BannerDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    public String logoUrl = "";
    public String title = "";
    public String price = "";
    public String originalPrice = "";

    /** Reads a "detail" object; a missing one shows nothing. */
    public BannerDetail(JSONObject json) {
	// The null check lets BannerInfo pass the result of optJSONObject straight in. Each optString
	// then yields an empty string for an absent key, which matches the defaults.
	if(json != null) {
	    logoUrl = json.optString("logoUrl");
	    title = json.optString("title");
	    price = json.optString("price");
	    originalPrice = json.optString("originalPrice");
	}
    }
}
