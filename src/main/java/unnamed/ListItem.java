package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** An item of a content list: its title, pictures and actions. */
public class ListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public int type;
    public String title = "";
    public String iconUrl = "";
    public String imageUrl = "";
    public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

    public ListItem() {
    }

    public ListItem(JSONObject json) {
	id = json.optInt("id");
	type = json.optInt("type");
	title = json.optString("title");
	iconUrl = json.optString("iconUrl");
	imageUrl = json.optString("imageUrl");
	actions = ActionItem.list(json.optJSONArray("actions"));
	dataSource = json.optString("dataSource");
    }

    /** The source of the list that a tap on the item loads in its place. */
    public String dataSource = "";
}
