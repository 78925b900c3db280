/*
 * Serializable layout and colour settings of one module. Each number is read with optInt (0 when
 * missing) except the colours, which are read as longs and cast.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/** How a module of a module page is laid out and coloured. */
public class ModuleStyle implements Serializable {
    private static final long serialVersionUID = 1L;

    public int styleType;
    public int layoutType;
    public int columns;
    public int gravity;
    public boolean hideText;
    public int bgStyle;
    public int lineStyle;
    public int textColor;
    public int selectedColor;
    /** The address that a search module opens; "{zhuiword}" stands for the search text. */
    public String urlTemplate = "";

    /**
     * Default style: every number 0, hideText false and urlTemplate empty. ModuleInfo uses it when
     * the style object is missing.
     */
    public ModuleStyle() {
    }

    public ModuleStyle(JSONObject json) {
	styleType = json.optInt("styleType");
	layoutType = json.optInt("layoutType");
	columns = json.optInt("columns");
	gravity = json.optInt("gravity");
	hideText = json.optBoolean("hideText");
	bgStyle = json.optInt("bgStyle");
	lineStyle = json.optInt("lineStyle");
	// The int cast keeps an ARGB value's bits: 4278190080 (0xFF000000) becomes -16777216, opaque
	// black.
	textColor = (int) json.optLong("textColor");
	selectedColor = (int) json.optLong("selectedColor");
	urlTemplate = json.optString("urlTemplate");
    }
}
