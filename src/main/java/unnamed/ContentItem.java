/*
 * Reads one form field from JSON, on top of the fields that FormItem and ActionItem read; the kind
 * constants tell which input the field becomes.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A field of a form: its kind, the name that its value is sent under, its first value (text), the
 * choices of a catalog, and whether it must be filled in. A catalog with an extraParam takes its
 * choices from the catalog before it.
 */
public class ContentItem extends FormItem {
    private static final long serialVersionUID = 1L;
    /** A post of at most 140 characters. */
    public static final int COMPOSE = 1;
    /** A line of text. */
    public static final int TEXT = 2;
    public static final int CATALOG = 3;
    /** A picture that the camera takes. */
    public static final int PICTURE = 4;
    /** A picture of the server, at sourceId. */
    public static final int IMAGE = 5;

    public int kind;
    public String name;
    public ArrayList<CatalogItem> catalogs;

    public ContentItem(JSONObject json) {
	super(json);
	// A missing kind reads as 0, which matches none of the constants.
	kind = json.optInt("kind");
	// A missing name reads as an empty string.
	name = json.optString("name");
	// CatalogItem.list reads the choices from the catalogs array, which may be absent.
	catalogs = CatalogItem.list(json.optJSONArray("catalogs"));
    }
}
