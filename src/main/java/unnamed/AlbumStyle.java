/*
 * Reads an album's grid style from JSON. The nested Detail is always created, even when "detail"
 * is missing, so callers can read its defaults without a null check.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * How an image-text grid shows an album: its type (1: a goods cell, any other a plain cell) and
 * what a goods cell shows.
 */
public class AlbumStyle implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public Detail detail;

    public AlbumStyle(JSONObject json) {
	// optInt gives 0 for a missing type, which counts as a plain cell.
	type = json.optInt("type");
	detail = new Detail(json.optJSONObject("detail"));
    }

    /**
     * A goods cell: its picture (shown where set), title, tab colour (0 the default), price ("0"
     * for none), price before and label; empty for none.
     */
    public static class Detail implements Serializable {
	private static final long serialVersionUID = 1L;

	public String image = "";
	public String title = "";
	public int tabIndex;
	public String price = "0";
	public String originalPrice = "";
	public String label = "";

	/** Reads a "detail" object; a missing one shows nothing. */
	public Detail(JSONObject json) {
	    if(json != null) {
		image = json.optString("image");
		title = json.optString("title");
		tabIndex = json.optInt("tabIndex");
		// The fallback keeps "0", meaning no price, when the key is absent; the other fields fall
		// back to empty strings.
		price = json.optString("price", "0");
		originalPrice = json.optString("originalPrice");
		label = json.optString("label");
	    }
	}
    }
}
