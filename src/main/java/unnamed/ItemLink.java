/*
 * Built recursively from JSON: data and thumb are themselves ItemLinks, present only when their
 * key is.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Where a module item links to: linkType 2 is a content item, whose data gives its picture and
 * thumbnail.
 */
public class ItemLink implements Serializable {
    /**
     * A fixed version id keeps serialized links readable across builds of the class.
     */
    private static final long serialVersionUID = 1L;

    public int linkType;
    public String image = "";
    public ItemLink data;
    public ItemLink thumb;

    public ItemLink() {
    }

    public ItemLink(JSONObject json) {
	// A missing linkType reads as 0 and a missing image as "".
	linkType = json.optInt("linkType");
	image = json.optString("image");
	// When the key is absent, the nested link stays null rather than becoming an empty ItemLink.
	data = json.has("data") ? new ItemLink(json.optJSONObject("data")) : null;
	thumb = json.has("thumb") ? new ItemLink(json.optJSONObject("thumb")) : null;
    }
}
