/*
 * Merges a loaded page into the list screen on the UI thread, after FullLoadTask has stored it in
 * listData. Albums and plain items are kept in separate lists, and whichever is non-empty decides
 * the adapter. A trailing PromoMicroblogItem or PromoListItem serves as the load-more row, and it
 * is taken off before each appended page so that it only ever sits at the end.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;

/**
 * Runs on the UI thread after a page has loaded: its rows replace the list's or follow them, with
 * a row that loads more unless it was the last page; then the list's head entry, menu and title.
 */
final class FullUpdateTask implements Runnable {
    private FullLoadTask task;

    FullUpdateTask(FullLoadTask task) {
	this.task = task;
    }

    public final void run() {
	CListFullActivity activity = task.activity;
	ContentListResult data = activity.listData;
	ArrayList<AlbumInfo> albums = CListFullActivity.getAlbumList(activity);
	ArrayList<ListItem> items = CListFullActivity.getListItems(activity);
	// refresh decides whether the page's rows replace the current ones or follow them.
	boolean refresh = CListFullActivity.isRefresh(activity);
	if(refresh) {
	    albums.clear();
	    items.clear();
	} else {
	    // the row that loaded this page goes
	    if(!albums.isEmpty() && albums.get(albums.size() - 1) instanceof PromoMicroblogItem) {
		// Only the last row is checked, because it is the only place where a load-more row is ever
		// added.
		albums.remove(albums.size() - 1);
	    }
	    if(!items.isEmpty() && items.get(items.size() - 1) instanceof PromoListItem) {
		items.remove(items.size() - 1);
	    }
	}
	albums.addAll(data.albumItems);
	items.addAll(data.listItems);
	// Pages count as the server reports them: page 2 of 3 leaves loadedAll false and adds a
	// load-more row, while page 3 of 3 adds none.
	activity.loadedAll = activity.pageIndex >= activity.pageCount;
	String more = activity.getString(R.string.c_load_more);
	BaseAdapter adapter;
	// When any album is present the album adapter is used; otherwise the plain item adapter is
	// used.
	if(!albums.isEmpty()) {
	    if(!activity.loadedAll) {
		albums.add(new PromoMicroblogItem(more));
	    }
	    adapter = new MicroblogAdapter(activity, activity);
	} else {
	    if(!activity.loadedAll) {
		items.add(new PromoListItem(more));
	    }
	    adapter = new ListItemAdapter(activity, activity);
	}
	// The first visible position is read before setAdapter, which resets the list to the top, so
	// that an appended page can scroll back to it.
	int first = activity.listView.getFirstVisiblePosition();
	activity.listView.setAdapter(adapter);
	if(refresh) {
	    FrameLayout entry = (FrameLayout) activity.findViewById(R.id.select_album_entry);
	    entry.removeAllViews();
	    // On a refresh the head entry is rebuilt, or left empty when the page has no header.
	    if(data.header != null) {
		entry.addView(new FullListEntry(activity, data.header));
	    }
	} else {
	    // an added page keeps the rows where they stand
	    activity.listView.setSelection(first);
	}
	(activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).setlistAdapter(
		activity, data.menuItems);
	// The menu goes to the group's shared bar in innerMode and to the activity's own bar
	// otherwise; the title is updated after it.
	new FullTitleUpdater(activity).run();
	// loading is cleared and the dialog dismissed last, once the list is in place.
	activity.loading = false;
	activity.progressDialog.dismiss();
    }
}
