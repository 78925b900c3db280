/*
 * A form entry: an ActionItem read from JSON plus its text; ContentItem extends it for typed
 * fields.
 */
package unnamed;

import org.json.JSONObject;

/**
 * An entry of a form as the server gives it: an action with its text, where its sourceId may name
 * the picture that it shows.
 */
public class FormItem extends ActionItem {
    private static final long serialVersionUID = 1L;

    public String text;

    public FormItem(JSONObject json) {
	super(json);
	// A missing text reads as an empty string.
	text = json.optString("text");
    }
}
