/*
 * Pages through an action's content as a gallery. Its state sits in fields that GalleryLayout,
 * GalleryLoadTask, GalleryHandler and the adapters reach through static accessors. pageNum and
 * reload choose which page GalleryLoadTask fetches and whether it replaces or extends banners and
 * thumbnails; openAction resets both and starts that load on a new thread. The list's actions show
 * in a PopupWindow at the gallery's bottom right. refreshMenu swaps its adapter while it is open,
 * and closePopup dismisses it before a new popup or an album opens.
 */
package cn.ralrotra.client1807392;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import cn.ralrotra.client1807392.component.MyGallery;
import unnamed.ActionItem;
import unnamed.AlbumInfo;
import unnamed.ContentListResult;
import unnamed.GalleryHandler;
import unnamed.GalleryLayout;
import unnamed.GalleryListAdapter;
import unnamed.GalleryLoadTask;
import unnamed.GalleryTitleUpdater;
import unnamed.ImageDownloader;
import unnamed.ListItem;

/**
 * The gallery of an action's content (action type 5), page by page: its albums as banners
 * (BannerAdapter), or its plain items as thumbnails (ThumbnailAdapter), and the list's actions in a
 * popup (GalleryListAdapter) that loads the chosen one in place. Opened with its action as
 * "ActionItem"; with "InnerMode" it shows inside ContentActivityGroup, under the group's title and
 * menu.
 */
public class CListGalleryActivity extends BaseActivity {
    public boolean innerMode;
    /** The action whose content the gallery shows. */
    public ActionItem currentAction;
    public ContentListResult listData;
    /** The page that the next load asks for, from 1. */
    public int pageNum = 1;
    public int pageCount = 1;
    public boolean loading;
    public boolean firstLoad = true;
    public ProgressDialog progressDialog;
    public Handler handler = new GalleryHandler(this);
    public ImageDownloader imageDownload = new ImageDownloader();
    public Bitmap graybmp;
    /**
     * Set through setScreenWidth. showMenu makes the popup half this wide, so it must be set
     * before the menu shows.
     */
    private int screenWidth;
    private int itemWidth;
    private int itemHeight;
    private MyGallery gallery;
    /**
     * Starts false, unlike the list's and grid's flags; openAction sets it true.
     */
    private boolean reload;
    /** The popup's row that was chosen last, or -1 for none. */
    private int selectedIndex = -1;
    private PopupWindow popup;
    private final ArrayList<AlbumInfo> banners = new ArrayList<AlbumInfo>();
    private final ArrayList<ListItem> thumbnails = new ArrayList<ListItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	graybmp = CListFullActivity.placeholder(this, 48);
	// GalleryLayout gets this activity after the placeholder exists.
	setContentView(new GalleryLayout(this, this));
	// innerMode is read after GalleryLayout has been built, so a value set during that
	// construction counts here.
	if(innerMode) {
	    // Inside a group the screen's body is the group's.
	    mainview = ContentActivityGroup.mainView;
	}
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Back in its group's tab, the gallery puts its title in the group's bar again.
	new GalleryTitleUpdater(this).run();
    }

    public static void setScreenWidth(CListGalleryActivity activity, int width) {
	activity.screenWidth = width;
    }

    public static int getScreenWidth(CListGalleryActivity activity) {
	return activity.screenWidth;
    }

    public static void setItemWidth(CListGalleryActivity activity, int width) {
	activity.itemWidth = width;
    }

    public static int getItemWidth(CListGalleryActivity activity) {
	return activity.itemWidth;
    }

    public static void setItemHeight(CListGalleryActivity activity, int height) {
	activity.itemHeight = height;
    }

    public static int getItemHeight(CListGalleryActivity activity) {
	return activity.itemHeight;
    }

    public static void setGallery(CListGalleryActivity activity, MyGallery gallery) {
	activity.gallery = gallery;
    }

    public static MyGallery getGallery(CListGalleryActivity activity) {
	return activity.gallery;
    }

    public static ArrayList<AlbumInfo> getBanners(CListGalleryActivity activity) {
	return activity.banners;
    }

    public static ArrayList<ListItem> getThumbnails(CListGalleryActivity activity) {
	return activity.thumbnails;
    }

    /** The load of the page that pageNum names, to run on a thread of its own. */
    public static Runnable getLoadTask(CListGalleryActivity activity) {
	return new GalleryLoadTask(activity);
    }

    /** Whether the next page replaces the banners and thumbnails (true) or is added after them. */
    public static void setReload(CListGalleryActivity activity, boolean reload) {
	activity.reload = reload;
    }

    public static boolean isReload(CListGalleryActivity activity) {
	return activity.reload;
    }

    public static int getSelectedIndex(CListGalleryActivity activity) {
	return activity.selectedIndex;
    }

    /** Shows the list's actions in the popup, at the gallery's foot; none closes it. */
    public void showMenu(ArrayList<ActionItem> items) {
	// Any open popup closes first, so at most one is on screen, and an empty list leaves the menu
	// closed.
	closePopup(this);
	if(items.isEmpty()) {
	    return;
	}
	ListView list = new ListView(this);
	list.setAdapter(new GalleryListAdapter(this, this, items));
	// Half the screen wide and as tall as its rows; for example, a 720-pixel screen gives a
	// 360-pixel popup.
	popup = new PopupWindow(list, screenWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
	popup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
	popup.setOutsideTouchable(true);
	// Placed at the bottom right of the window that holds the gallery, with no offset.
	popup.showAtLocation(gallery, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
    }

    /** Puts these actions in the popup, where it is open. */
    public static void refreshMenu(CListGalleryActivity activity, ArrayList<ActionItem> items) {
	// Nothing happens when the popup is closed or has never been made; the next showMenu builds it
	// afresh.
	if(activity.popup != null && activity.popup.isShowing()) {
	    ((ListView) activity.popup.getContentView()).setAdapter(new GalleryListAdapter(activity,
		    activity, items));
	}
    }

    public static void closePopup(CListGalleryActivity activity) {
	// Before the first popup exists, this does nothing.
	if(activity.popup != null) {
	    activity.popup.dismiss();
	}
    }

    /** Loads the current action's content in place of the gallery's, from its first page. */
    public static void openAction(CListGalleryActivity activity, Context context) {
	// The result is -1 when currentAction, compared with equals, is not among menuItems.
	activity.selectedIndex = activity.listData.menuItems.indexOf(activity.currentAction);
	activity.pageNum = 1;
	activity.reload = true;
	// Unlike the other loads, this dialog is shown in the given context and is cancelable, as its
	// last argument says.
	activity.progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading),
		true, true);
	new Thread(getLoadTask(activity)).start();
    }

    /** Closes the popup and the open menu before an album's action opens. */
    public static void beforeOpenItem(CListGalleryActivity activity) {
	closePopup(activity);
	(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }
}
