/*
 * Shows an action's content as a two-column grid, loaded page by page on a background thread, with
 * a list of menu entries to switch between. onCreate makes the grey placeholder, builds the
 * GridActivityView and finds the entry list. onResume refreshes the menu each time the screen
 * returns. reload sets the next page to 1 and turns on replace mode, shows a progress dialog and
 * starts a DataLoadRunnable on a new thread. The static accessors give that runnable, the adapters
 * and the menu code access to the private lists and flags.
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
import unnamed.ChoiceListAdapter;
import unnamed.ContentListResult;
import unnamed.DataLoadRunnable;
import unnamed.GridActivityView;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.ListItem;
import unnamed.MenuRefreshRunnable;

/**
 * An image-text grid of an action's content (action type 3), two columns, page by page: albums as
 * image-text or goods cells (ImageTextAdapter), or pictures (ImageGridAdapter), under the choice
 * of the content's menu entries (ChoiceListAdapter). Opened with its action as "ActionItem"; with
 * "InnerMode" it shows inside ContentActivityGroup, under the group's title and menu.
 */
public class CListGridImgTxtActivity extends BaseActivity {
    /**
     * Chooses which menu bar closeMenu hides: the static one of ContentActivityGroup when true,
     * this activity's own when false.
     */
    public boolean innerMode;
    public GridView gridView;
    /** The action whose content the grid shows: the one it opened with, or a chosen entry. */
    public ActionItem actionItem;
    public ContentListResult result;
    /** The page that the next load asks for, from 1. */
    public int currentPage = 1;
    public int pageCount = 1;
    public boolean loading;
    public boolean firstLoad = true;
    /** The width of the grid's columns, in pixels. */
    public int columnWidth;
    /**
     * Set by reload just before the load thread starts, so the load already has a dialog to close.
     */
    public ProgressDialog progressDialog;
    /**
     * Made with the activity on the main thread, so a load thread can post view changes through
     * it.
     */
    public Handler handler = new Handler();
    public ImageDownloader imageDownload = new ImageDownloader();
    /**
     * Made in onCreate by CListFullActivity.placeholder with size 48, before the layout is built.
     */
    public Bitmap graybmp;
    /**
     * Starts true, so the first page loaded replaces the cells rather than being added after them.
     */
    private boolean reload = true;
    /**
     * The album cells; getAlbumItems returns this same list, so callers fill and clear it in
     * place.
     */
    private final ArrayList<AlbumInfo> albumItems = new ArrayList<AlbumInfo>();
    /**
     * The picture cells, shared through getImageItems in the same way as the album list.
     */
    private final ArrayList<ListItem> imageItems = new ArrayList<ListItem>();
    /**
     * Empty until setupMenu, so getSelectedIndex returns -1 before a menu arrives.
     */
    private ArrayList<ActionItem> choices = new ArrayList<ActionItem>();
    private ListView choiceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	graybmp = CListFullActivity.placeholder(this, 48);
	setContentView(new GridActivityView(this, this));
	// Nothing in this class assigns gridView, so it must already be set once the GridActivityView
	// has been built, or this throws a NullPointerException.
	gridView.setNumColumns(2);
	// Looked up after setContentView, since findViewById searches the content just set; setupMenu
	// needs it non-null.
	choiceList = (ListView) findViewById(R.id.grid_channels);
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Called directly with run(), not on a thread, so the refresh happens on the main thread each
	// time the screen comes back.
	new MenuRefreshRunnable(this).run();
    }

    /** Shows these entries to choose from, the current one marked. */
    public void setupMenu(ArrayList<ActionItem> items) {
	// Keeps the caller's list itself, so getSelectedIndex sees any later change to it.
	choices = items;
	choiceList.setAdapter(new ChoiceListAdapter(this, this, items));
	// An empty list hides the entry list completely; GONE takes up no room.
	choiceList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Keeps the entries on show, marking the one now loaded. */
    public static void refreshMenu(CListGridImgTxtActivity activity, ArrayList<ActionItem> items) {
	((BaseAdapter) activity.choiceList.getAdapter()).notifyDataSetChanged();
    }

    /** The position of the action on show among the entries, or -1 where it is none of them. */
    public static int getSelectedIndex(CListGridImgTxtActivity activity) {
	// Linear search by actionId; for example, with entries whose ids are 5, 7 and 9 and an
	// actionItem with id 7, the result is 1. actionItem must not be null.
	for(int i = 0; i < activity.choices.size(); i++) {
	    if(activity.choices.get(i).actionId == activity.actionItem.actionId) {
		return i;
	    }
	}
	return -1;
    }

    /** Closes the open menu before an item's action or a new load. */
    public static void closeMenu(CListGridImgTxtActivity activity) {
	(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }

    /** Loads the action that the grid now has from its first page, in place of the cells. */
    public static void reload(CListGridImgTxtActivity activity, Context context) {
	// Both are set before the thread starts, so the runnable asks for page 1 and replaces the
	// cells.
	activity.currentPage = 1;
	activity.reload = true;
	activity.progressDialog = ImageUtil.showProgressDialog(activity, "",
		activity.getString(R.string.loading), true);
	// Each call starts its own thread, which keeps the load off the main thread.
	new Thread(getLoadRunnable(activity)).start();
    }

    public static ArrayList<AlbumInfo> getAlbumItems(CListGridImgTxtActivity activity) {
	return activity.albumItems;
    }

    public static ArrayList<ListItem> getImageItems(CListGridImgTxtActivity activity) {
	return activity.imageItems;
    }

    /** Whether the next page replaces the cells (true) or is added after them. */
    public static void setReload(CListGridImgTxtActivity activity, boolean reload) {
	activity.reload = reload;
    }

    public static boolean isReload(CListGridImgTxtActivity activity) {
	return activity.reload;
    }

    /** The load of the page that currentPage names, to run on a thread of its own. */
    public static Runnable getLoadRunnable(CListGridImgTxtActivity activity) {
	// A new runnable for each call, tied to this activity.
	return new DataLoadRunnable(activity);
    }
}
