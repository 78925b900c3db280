/*
 * Runs after a successful fetch posted by GalleryLoadTask and merges the new page into the
 * gallery. On a reload it empties both accumulated lists before adding anything. Album items are
 * appended to the banner list and shown through a BannerAdapter; otherwise list items are appended
 * to the thumbnail list and shown through a ThumbnailAdapter. Page 1 installs a new adapter, while
 * later pages point the existing adapter at the grown list and notify it. Finally it refreshes the
 * menu and title and clears loading.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.ContentActivityGroup;

import java.util.Iterator;

final class GalleryUpdateTask implements Runnable {
    private GalleryLoadTask task;

    GalleryUpdateTask(GalleryLoadTask task) {
        this.task = task;
    }

    public final void run() {
		if (task.activity.isReload(task.activity)) {
			task.activity.getBanners(task.activity).clear();
			task.activity.getThumbnails(task.activity).clear();
		} else {
			// drop the trailing "more" markers before the next page is appended
			if (task.activity.getBanners(task.activity).size() > 0) {
				if (task.activity.getBanners(task.activity).get(task.activity.getBanners(task.activity).size() - 1) instanceof BannerMoreItem) {
					task.activity.getBanners(task.activity).remove(task.activity.getBanners(task.activity).size() - 1);
				}
			}
			if (task.activity.getThumbnails(task.activity).size() > 0) {
				if (task.activity.getThumbnails(task.activity).get(task.activity.getThumbnails(task.activity).size() - 1) instanceof ThumbnailMoreItem) {
					task.activity.getThumbnails(task.activity).remove(task.activity.getThumbnails(task.activity).size() - 1);
				}
			}
		}
		// The menu is refreshed when either list already holds items and shown otherwise; after a
		// reload both lists are empty, so showMenu is called.
		if (task.activity.getBanners(task.activity).size() > 0 || task.activity.getThumbnails(task.activity).size() > 0) {
			task.activity.refreshMenu(task.activity, task.activity.listData.menuItems);
		} else {
			task.activity.showMenu(task.activity.listData.menuItems);
		}
        // Album items take precedence; list items are used only when the page has no album items.
        if (task.activity.listData.albumItems.size() > 0) {
            Iterator iterator = task.activity.listData.albumItems.iterator();
            while (iterator.hasNext()) {
                AlbumInfo item = (AlbumInfo) iterator.next();
                task.activity.getBanners(task.activity).add(item);
            }
            int pagecount = task.activity.listData.paging.pageCount;
            int pagenum = task.activity.pageNum;
            // On page 2 or later, the gallery's current adapter is pointed at the accumulated list
            // and notified, so earlier pages stay in place; any exception there is ignored.
            if (task.activity.pageNum > 1) {
            	try {
	                BannerAdapter bannerAdapter = (BannerAdapter) task.activity.getGallery(task.activity).getAdapter();
	                bannerAdapter.items = task.activity.getBanners(task.activity);
	                bannerAdapter.notifyDataSetChanged();
            	} catch (Exception e) {
            		
            	}
            } else {
            	// Page 1 gets a fresh adapter, whose constructor reads the banner list just
            	// filled.
            	task.activity.getGallery(task.activity).setAdapter(new BannerAdapter(task.activity, task.activity));
            }
        } else if (task.activity.listData.listItems.size() > 0) {
            Iterator iterator = task.activity.listData.listItems.iterator();
            while (iterator.hasNext()) {
                ListItem item = (ListItem) iterator.next();
                task.activity.getThumbnails(task.activity).add(item);
            }
            int pagecount = task.activity.listData.paging.pageCount;
            int pagenum = task.activity.pageNum;
            if (task.activity.pageNum > 1) {
            	try {
	        		ThumbnailAdapter bannerAdapter = (ThumbnailAdapter) task.activity.getGallery(task.activity).getAdapter();
	                bannerAdapter.items = task.activity.getThumbnails(task.activity);
	                bannerAdapter.notifyDataSetChanged();
            	} catch (Exception e) {
            		
            	}
            } else {
            	// Page 1 gets a fresh adapter, whose constructor reads the thumbnail list just
            	// filled.
            	task.activity.getGallery(task.activity).setAdapter(new ThumbnailAdapter(task.activity, task.activity));
            }
        }
        // Same menu and title refresh as GalleryTitleUpdater, done here after the adapter is set.
        if (!task.activity.innerMode) {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.listData.menuItems);
            task.activity.titleText.setText(Html.fromHtml(task.activity.listData.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(task.activity, task.activity.listData.menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.listData.title));
        }
        // Clears the flag GalleryLoadTask set before fetching.
        task.activity.loading = false;
    }
}
