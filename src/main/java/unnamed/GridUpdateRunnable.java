/*
 * Applies a loaded page to the grid on the UI thread. It clears both stored lists when a reload
 * asked for that, then updates the menu. It appends the page's albums, or its list items when
 * there are no albums. For page 1 it attaches a new adapter; for later pages it refreshes the
 * current one. Finally it sets the menu bar and title, clears the loading flag and dismisses the
 * progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

import java.util.ArrayList;

final class GridUpdateRunnable implements Runnable {
    private GridLoadTask task;

    GridUpdateRunnable(GridLoadTask task) {
        this.task = task;
    }

    public final void run() {
        if(CListGridActivity.shouldClearOnLoad(task.activity)) {
            CListGridActivity.getAlbums(task.activity).clear();
            CListGridActivity.getListItems(task.activity).clear();
        }

        // When both lists are empty the menu items go through showMenuItems; once content is
        // present they go through updateMenuItems instead.
        if(CListGridActivity.getAlbums(task.activity).size() <= 0 && CListGridActivity.getListItems(task.activity).size() <= 0) {
            task.activity.showMenuItems(task.activity.data.menuItems);
        } else {
            CListGridActivity.updateMenuItems(task.activity, task.activity.data.menuItems);
        }

        GridAdapter albumAdapter;
        GridThumbAdapter thumbAdapter;
        // Albums take priority: list items are used only when the page has no albums, so each page
        // feeds only one of the two lists.
        if(task.activity.data.albumItems.size() > 0) {

            for(AlbumInfo album : (ArrayList<AlbumInfo>) task.activity.data.albumItems) {
                CListGridActivity.getAlbums(task.activity).add(album);
            }

            // Page 1 gets a new adapter and later pages reuse the current one. A failing cast, as
            // when the grid holds the other adapter type, is caught and leaves the grid as it was
            // for this page.
            if(task.activity.page > 1) {
                try {
                    albumAdapter = (GridAdapter)task.activity.gridView.getAdapter();
                    albumAdapter.items = CListGridActivity.getAlbums(task.activity);
                    albumAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                task.activity.gridView.setAdapter(new GridAdapter(task.activity, task.activity));
            }
        } else if(task.activity.data.listItems.size() > 0) {

            for(ListItem item : (ArrayList<ListItem>) task.activity.data.listItems) {
                CListGridActivity.getListItems(task.activity).add(item);
            }

            // Same page rule as for albums, with GridThumbAdapter.
            if(task.activity.page > 1) {
                try {
                    thumbAdapter = (GridThumbAdapter)task.activity.gridView.getAdapter();
                    thumbAdapter.items = CListGridActivity.getListItems(task.activity);
                    thumbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                task.activity.gridView.setAdapter(new GridThumbAdapter(task.activity, task.activity));
            }
        }

        if(!task.activity.innerMode) {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.data.menuItems);
            task.activity.titleText.setText(Html.fromHtml(task.activity.data.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.data.menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.data.title));
        }

        // Reset only after lists, adapter, menu and title are updated, which ends the load that
        // GridLoadTask began.
        task.activity.loading = false;
        task.activity.progressDialog.dismiss();
    }
}
