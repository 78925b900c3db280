/*
 * Pages through an action's content as a grid, with a channel list beside it. GridActivityHeader,
 * GridLoadTask and the adapters are handed this activity and use its public fields and static
 * accessors. channel is the action on show; loadChannel resets page and clearOnLoad and starts
 * GridLoadTask on a new thread for albums or listItems. showMenuItems stores the channels and sets
 * them on channelList, and getSelectedIndex finds the shown channel among them by actionId.
 */
package cn.ralrotra.client1807392;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AlbumInfo;
import unnamed.ChannelListAdapter;
import unnamed.ContentListResult;
import unnamed.GridActivityHeader;
import unnamed.GridLoadTask;
import unnamed.GridRefreshRunnable;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.ListItem;

/**
 * A grid of an action's content (action type 2), page by page: albums (GridAdapter) or item
 * thumbnails (GridThumbAdapter), under its channels, the content's menu entries
 * (ChannelListAdapter). Opened with its action as "ActionItem"; with "InnerMode" it shows inside
 * ContentActivityGroup, under the group's title and menu.
 */
public class CListGridActivity extends BaseActivity {
    public boolean innerMode;
    public GridView gridView;
    /** The action whose content the grid shows: the one it opened with, or a tapped channel. */
    public ActionItem channel;
    public ContentListResult data;
    /** The page that the next load asks for, from 1. */
    public int page = 1;
    public int pageCount = 1;
    public boolean loading;
    public boolean firstLoad = true;
    /** The width of the grid's square cells, in pixels. */
    public int columnWidth;
    public ProgressDialog progressDialog;
    public Handler handler = new Handler();
    public ImageDownloader imageDownload = new ImageDownloader();
    public Bitmap graybmp;
    /**
     * Starts true, so the first page replaces the empty lists.
     */
    private boolean clearOnLoad = true;
    private final ArrayList<AlbumInfo> albums = new ArrayList<AlbumInfo>();
    private final ArrayList<ListItem> listItems = new ArrayList<ListItem>();
    /**
     * Starts empty, so getSelectedIndex gives -1 until showMenuItems runs.
     */
    private ArrayList<ActionItem> channels = new ArrayList<ActionItem>();
    private ListView channelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	graybmp = CListFullActivity.placeholder(this, 48);
	setContentView(new GridActivityHeader(this, this));
	// Found only after setContentView has put the header's layout in place.
	channelList = (ListView) findViewById(R.id.grid_channels);
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Back in its group's tab, the grid puts its title and menu in the group's bar again.
	new GridRefreshRunnable(this).run();
    }

    /** Shows these channels, the current one marked. */
    public void showMenuItems(ArrayList<ActionItem> items) {
	channels = items;
	// A new adapter on each call, and the list's visibility follows its contents, so an empty list
	// is hidden.
	channelList.setAdapter(new ChannelListAdapter(this, this, items));
	channelList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Keeps the channels on show, marking the one now loaded. */
    public static void updateMenuItems(CListGridActivity activity, ArrayList<ActionItem> items) {
	((BaseAdapter) activity.channelList.getAdapter()).notifyDataSetChanged();
    }

    /** The position of the channel on show among the channels, or -1 where it is none of them. */
    public static int getSelectedIndex(CListGridActivity activity) {
	// Matched by actionId rather than by object, so a separate copy of the same action still
	// matches; channels with IDs [3, 7, 9] and a channel of ID 7 give 1.
	for(int i = 0; i < activity.channels.size(); i++) {
	    if(activity.channels.get(i).actionId == activity.channel.actionId) {
		return i;
	    }
	}
	return -1;
    }

    /** Closes the open menu before an item's action or a new load. */
    public static void beforeOpenItem(CListGridActivity activity) {
	(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }

    /** Loads the channel that the grid now has from its first page, in place of the cells. */
    public static void loadChannel(CListGridActivity activity, Context context) {
	// Page and replacement are reset before the thread starts, so the new channel's cells don't
	// follow the old ones.
	activity.page = 1;
	activity.clearOnLoad = true;
	activity.progressDialog = ImageUtil.showProgressDialog(activity, "",
		activity.getString(R.string.loading), true);
	new Thread(getLoadRunnable(activity)).start();
    }

    /**
     * The list itself is returned, so a caller's changes show here too.
     */
    public static ArrayList<AlbumInfo> getAlbums(CListGridActivity activity) {
	return activity.albums;
    }

    public static ArrayList<ListItem> getListItems(CListGridActivity activity) {
	return activity.listItems;
    }

    /** Whether the next page replaces the cells (true) or is added after them. */
    public static void setClearOnLoad(CListGridActivity activity, boolean clear) {
	activity.clearOnLoad = clear;
    }

    public static boolean shouldClearOnLoad(CListGridActivity activity) {
	return activity.clearOnLoad;
    }

    /** The load of the page that page names, to run on a thread of its own. */
    public static Runnable getLoadRunnable(CListGridActivity activity) {
	// A new task on each call; set page and clearOnLoad before starting it.
	return new GridLoadTask(activity);
    }
}
