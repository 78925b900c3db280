/*
 * Parses the commodity page's JSON into four parts that are always present, plus a list of grid
 * pictures. Each part reads a sub-object fetched through object(), so a missing part yields one
 * whose strings are empty. Buttons stay null unless a "button" object exists. The images loop
 * builds CommodityImage entries in array order and leaves the list empty when "images" is absent.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Goods as the commodity page shows them: the goods' own lines and pictures (info), the shop's
 * contact, the service note, the brand, and the pictures of the grid below with their actions.
 */
public class CommodityDetail {
    public Info info;
    public Contact contact;
    public Service service;
    public Brand brand;
    public ArrayList<CommodityImage> images = new ArrayList<CommodityImage>();

    public CommodityDetail(JSONObject json) {
	// object() never returns null, so info, contact, service and brand are always set.
	info = new Info(object(json, "info"));
	contact = new Contact(object(json, "contact"));
	service = new Service(object(json, "service"));
	brand = new Brand(object(json, "brand"));
	JSONArray array = json.optJSONArray("images");
	for(int i = 0; array != null && i < array.length(); i++) {
	    images.add(new CommodityImage(array.optJSONObject(i)));
	}
    }

    /** The object of that name, or an empty one. */
    static JSONObject object(JSONObject json, String name) {
	JSONObject found = json.optJSONObject(name);
	return found != null ? found : new JSONObject();
    }

    /** The goods: code, pictures (the first is the main one, "" for none) and lines. */
    public static class Info {
	public String code;
	public String[] pictures;
	public String title;
	public String priceLabel;
	public String brandLine;
	public String originalPrice;
	public String sourceLine;
	public String stockLine;
	public String tagLine;
	public Button button;

	Info(JSONObject json) {
	    code = json.optString("code");
	    JSONArray array = json.optJSONArray("pictures");
	    // The array is sized first. A missing "pictures" key gives an array of length zero, so the
	    // loop below never touches the null JSONArray.
	    pictures = new String[array != null ? array.length() : 0];
	    for(int i = 0; i < pictures.length; i++) {
		pictures[i] = array.optString(i);
	    }
	    title = json.optString("title");
	    priceLabel = json.optString("priceLabel");
	    brandLine = json.optString("brandLine");
	    originalPrice = json.optString("originalPrice");
	    sourceLine = json.optString("sourceLine");
	    stockLine = json.optString("stockLine");
	    tagLine = json.optString("tagLine");
	    // Info and Service each read "button" from their own object, so each part gets its own
	    // independent button.
	    button = Button.of(json);
	}
    }

    /** A button of the page: its text, whether it shows, and its look (plain, or style 0 to 2). */
    public static class Button {
	public boolean enabled;
	public String text;
	public boolean plain;
	public int style;

	/** The "button" of json, or null where it has none. */
	static Button of(JSONObject json) {
	    JSONObject object = json.optJSONObject("button");
	    // A missing button gives null rather than a default, so callers must check for null before
	    // using it.
	    if(object == null) {
		return null;
	    }
	    Button button = new Button();
	    // Absent flags read as false and an absent style as 0, so an empty object yields a
	    // disabled, non-plain button of style 0 with empty text.
	    button.enabled = object.optBoolean("enabled");
	    button.text = object.optString("text");
	    button.plain = object.optBoolean("plain");
	    button.style = object.optInt("style");
	    return button;
	}
    }

    /** The shop and whom to call; no name, no contact block. */
    public static class Contact {
	public String shopName;
	public String name;
	public String phone;
	public String address;

	/**
	 * Every field becomes an empty string when its key, or the whole contact object, is missing.
	 */
	Contact(JSONObject json) {
	    shopName = json.optString("shopName");
	    name = json.optString("name");
	    phone = json.optString("phone");
	    address = json.optString("address");
	}
    }

    /**
     * The service note and its optional button, read from the "service" object.
     */
    public static class Service {
	public String note;
	public Button button;

	Service(JSONObject json) {
	    note = json.optString("note");
	    button = Button.of(json);
	}
    }

    /** The brand: its title (none hides the block), picture and icon (a drawable's name or an address). */
    public static class Brand {
	public String subtitle;
	public String title;
	public String imageUrl;
	public String iconName;

	Brand(JSONObject json) {
	    subtitle = json.optString("subtitle");
	    title = json.optString("title");
	    imageUrl = json.optString("imageUrl");
	    iconName = json.optString("iconName");
	}
    }
}
