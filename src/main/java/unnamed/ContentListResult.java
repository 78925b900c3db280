/*
 * Parses one page of a content list in the constructor. FullLoadTask stores it in the activity,
 * and FullUpdateTask then adds its rows, head album and menu to the list screen.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of an action's content list, as ImageUtil.loadContentList reads it: the status, the
 * list's title and menu entries, its rows (albums, plain items, or comments), where the page
 * stands, and the album that the list leads with.
 */
public class ContentListResult {
    public DialogData status;
    public String title = "";
    public ArrayList<ActionItem> menuItems;
    public ArrayList<AlbumInfo> albumItems = new ArrayList<AlbumInfo>();
    public ArrayList<ListItem> listItems = new ArrayList<ListItem>();
    public Paging paging;
    /** The album shown above the rows, or null for none. */
    public AlbumInfo header;
    /** A list of comments or reposts: its rows, in body.weiboList. */
    public ContentListBody body;

    public ContentListResult(JSONObject json) {
	// The status comes from the answer's "status" object; where that object is missing, success
	// stays false and the page counts as refused.
	status = new DialogData(json);
	title = json.optString("title");
	menuItems = ActionItem.list(json.optJSONArray("menuItems"));
	JSONArray albums = json.optJSONArray("albumItems");
	// A missing albumItems or listItems array leaves that list empty, never null.
	for(int i = 0; albums != null && i < albums.length(); i++) {
	    albumItems.add(new AlbumInfo(albums.optJSONObject(i)));
	}
	JSONArray items = json.optJSONArray("listItems");
	for(int i = 0; items != null && i < items.length(); i++) {
	    listItems.add(new ListItem(items.optJSONObject(i)));
	}
	paging = new Paging(json.optJSONObject("paging"));
	// The header is built only when the key is present; otherwise it is null and FullUpdateTask
	// shows no head entry.
	header = json.has("header") ? new AlbumInfo(json.optJSONObject("header")) : null;
	// body is always set; without a "body" object it holds an empty page.
	body = new ContentListBody(json.optJSONObject("body"));
    }
}
