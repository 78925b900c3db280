/*
 * Serializable module page read from JSON: a header colour, a picture address and an ordered list
 * of ModuleInfo built from the "modules" array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A module page: its header colour and picture, and its modules from top to bottom. */
public class ModulePage implements Serializable {
    private static final long serialVersionUID = 1L;

    public int color;
    public String image = "";
    public ArrayList<ModuleInfo> modules = new ArrayList<ModuleInfo>();

    public ModulePage(JSONObject json) {
	// Reading as long and casting keeps the low 32 bits of an ARGB value above Integer.MAX_VALUE:
	// 4294901760 (0xFFFF0000) becomes -65536, opaque red.
	color = (int) json.optLong("color");
	image = json.optString("image");
	JSONArray array = json.optJSONArray("modules");
	// A missing "modules" array leaves the list empty.
	for(int i = 0; array != null && i < array.length(); i++) {
	    modules.add(new ModuleInfo(array.optJSONObject(i)));
	}
    }
}
