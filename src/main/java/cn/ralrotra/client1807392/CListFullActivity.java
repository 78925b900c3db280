/*
 * Pages through an action's content list. It shares its state as public fields and static
 * accessors with ListActivityHeader, FullLoadTask and the adapters, each of which is handed this
 * activity. A load starts with prepareLoad and a thread running getLoadRunnable's task for
 * pageIndex, and refresh says whether that page replaces or extends albums and listItems. onResume
 * sets the title again through FullTitleUpdater, and onBeforeAction closes whichever menu bar is
 * in use before a row acts.
 */
package cn.ralrotra.client1807392;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AlbumInfo;
import unnamed.ContentListResult;
import unnamed.DensityUtil;
import unnamed.FullLoadTask;
import unnamed.FullTitleUpdater;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.ListActivityHeader;
import unnamed.ListItem;

/**
 * The full list of an action's content (action type 1), page by page: albums and microblog posts
 * (MicroblogAdapter) or plain items (ListItemAdapter). Opened with its action as "ActionItem";
 * with "InnerMode" it shows inside ContentActivityGroup, under the group's title and menu.
 */
public class CListFullActivity extends BaseActivity {
    public boolean innerMode;
    public ListView listView;
    public ActionItem actionItem;
    public ContentListResult listData;
    /** The page that the next load asks for, from 1. */
    public int pageIndex = 1;
    public int pageCount = 1;
    /** Whether the last page has been loaded: then no row loads more. */
    public boolean loadedAll;
    public boolean loading;
    public boolean firstLoad = true;
    public ProgressDialog progressDialog;
    public ImageDownloader imageDownload = new ImageDownloader();
    /**
     * Square placeholder bitmaps, 48 and 32 dip across, made once in onCreate.
     */
    public Bitmap graybmp;
    public Bitmap graybmp32;
    /**
     * Starts true, so the first page replaces the empty lists.
     */
    private boolean refresh = true;
    private final ArrayList<AlbumInfo> albums = new ArrayList<AlbumInfo>();
    private final ArrayList<ListItem> listItems = new ArrayList<ListItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	graybmp = placeholder(this, 48);
	graybmp32 = placeholder(this, 32);
	// The header view gets this activity after the placeholders exist, so they are ready for
	// anything it builds.
	setContentView(new ListActivityHeader(this, this));
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Back in its group's tab, the list puts its title in the group's bar again.
	new FullTitleUpdater(this).run();
    }

    public static Bitmap placeholder(Context context, int dip) {
	// The side is in pixels from DensityUtil.dipToPx, and the bitmap is filled solid with the
	// image_placeholder colour.
	int size = DensityUtil.dipToPx(context, dip);
	Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
	bitmap.eraseColor(context.getResources().getColor(R.color.image_placeholder));
	return bitmap;
    }

    /** Closes the open menu before a row's action or image opens. */
    public static void onBeforeAction(CListFullActivity activity) {
	(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }

    /**
     * The list itself is returned, so a caller's changes show here too.
     */
    public static ArrayList<AlbumInfo> getAlbumList(CListFullActivity activity) {
	return activity.albums;
    }

    public static ArrayList<ListItem> getListItems(CListFullActivity activity) {
	return activity.listItems;
    }

    /** Whether the next page replaces the rows (true) or is added after them. */
    public static void setRefresh(CListFullActivity activity, boolean refresh) {
	activity.refresh = refresh;
    }

    public static boolean isRefresh(CListFullActivity activity) {
	return activity.refresh;
    }

    /** Shows the progress of a load that is about to start. */
    public static void prepareLoad(CListFullActivity activity) {
	// Kept in progressDialog, replacing any earlier one.
	activity.progressDialog = ImageUtil.showProgressDialog(activity, "",
		activity.getString(R.string.loading), true);
    }

    /** The load of the page that pageIndex names, to run on a thread of its own. */
    public static Runnable getLoadRunnable(CListFullActivity activity) {
	// A new task on each call; set pageIndex and refresh before starting it.
	return new FullLoadTask(activity);
    }

    /** Opens an album through its default action, or its first where none is marked. */
    public static void openItem(CListFullActivity activity, AlbumInfo item) {
	// An album with no actions does nothing. Otherwise the first action marked default wins:
	// actions [A, B(default), C(default)] open B, and with none marked A opens.
	if(item.actions.isEmpty()) {
	    return;
	}
	ActionItem action = item.actions.get(0);
	for(ActionItem each : item.actions) {
	    if(each.isDefault) {
		action = each;
		break;
	    }
	}
	onBeforeAction(activity);
	ActionDispatcher.dispatch(activity, action);
    }

    /**
     * A row's touch: closes the menu and shows the row pressed until the touch ends, when it gets
     * its own colour back. The row's click still follows.
     */
    public static boolean touchRow(CListFullActivity activity, View row, MotionEvent event,
	    int color) {
	// The menu closes on every touch event, not only on the first.
	onBeforeAction(activity);
	// The row turns the pressed colour on down. Up or cancel restores the given colour resource,
	// so a touch that ends in cancel also resets it.
	if(event.getAction() == MotionEvent.ACTION_DOWN) {
	    row.setBackgroundColor(activity.getResources().getColor(R.color.item_pressed));
	} else if(event.getAction() == MotionEvent.ACTION_UP
		|| event.getAction() == MotionEvent.ACTION_CANCEL) {
	    row.setBackgroundColor(activity.getResources().getColor(color));
	}
	// Returning false leaves the event unconsumed, which lets the row's click still fire.
	return false;
    }
}
