package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

import java.util.Iterator;

/**
 * Runs on the UI thread after a successful load and merges the result into the activity's lists. A
 * reload clears both lists; otherwise trailing "more" placeholders are removed first. It refreshes
 * or sets up the menu, then appends album items, or image items only when the page has no album
 * items. Page 1 installs a new adapter, while later pages notify the existing one. Finally it sets
 * the menu bar and title, clears loading and dismisses the progress dialog.
 */
final class UiUpdateRunnable
        implements Runnable
{
    private DataLoadRunnable task;

    UiUpdateRunnable(DataLoadRunnable paramDataLoadRunnable)
    {
        this.task = paramDataLoadRunnable;
    }

    public final void run()
    {
        // The reload flag is set by ImageGridClickListener when a tapped image starts a new load.
        if (CListGridImgTxtActivity.isReload(this.task.activity))
        {
            CListGridImgTxtActivity.getAlbumItems(this.task.activity).clear();
            CListGridImgTxtActivity.getImageItems(this.task.activity).clear();
        }  else {
            // drop the trailing "more" placeholders before appending the next page
            if ((CListGridImgTxtActivity.getAlbumItems(this.task.activity).size() > 0) && (CListGridImgTxtActivity.getAlbumItems(this.task.activity).get(-1 + CListGridImgTxtActivity.getAlbumItems(this.task.activity).size()) instanceof MoreTextItem))
                CListGridImgTxtActivity.getAlbumItems(this.task.activity).remove(-1 + CListGridImgTxtActivity.getAlbumItems(this.task.activity).size());
            // The image list gets the same treatment, ending with a MoreImageItem placeholder
            // instead.
            if ((CListGridImgTxtActivity.getImageItems(this.task.activity).size() > 0) && (CListGridImgTxtActivity.getImageItems(this.task.activity).get(-1 + CListGridImgTxtActivity.getImageItems(this.task.activity).size()) instanceof MoreImageItem))
                CListGridImgTxtActivity.getImageItems(this.task.activity).remove(-1 + CListGridImgTxtActivity.getImageItems(this.task.activity).size());
        }
        // This check runs after clearing, so a reload always takes the setupMenu path.
        if ((CListGridImgTxtActivity.getAlbumItems(this.task.activity).size() > 0) || (CListGridImgTxtActivity.getImageItems(this.task.activity).size() > 0))
            CListGridImgTxtActivity.refreshMenu(this.task.activity, this.task.activity.result.menuItems);
        else
            this.task.activity.setupMenu(this.task.activity.result.menuItems);

        this.task.activity.onLowMemory();
        // Album items take priority, and list items are added only when the page has no album
        // items.
        if (this.task.activity.result.albumItems.size() > 0)
        {
            Iterator albums = this.task.activity.result.albumItems.iterator();
            while (albums.hasNext())
                CListGridImgTxtActivity.getAlbumItems(this.task.activity).add((AlbumInfo)albums.next());

            // On page 1 a new adapter is installed; on later pages the grid's current adapter is
            // reused. If that adapter is not an ImageTextAdapter, the cast throws, the catch
            // ignores it, and the grid is not refreshed.
            if (this.task.activity.currentPage > 1)
                try
                {
                    ImageTextAdapter localImageTextAdapter = (ImageTextAdapter)this.task.activity.gridView.getAdapter();
                    localImageTextAdapter.items = CListGridImgTxtActivity.getAlbumItems(this.task.activity);
                    localImageTextAdapter.notifyDataSetChanged();
                }
                catch (Exception ignored)
                {
                }
            else
                this.task.activity.gridView.setAdapter(new ImageTextAdapter(this.task.activity, this.task.activity));
        }
        else if (this.task.activity.result.listItems.size() > 0)
        {
            Iterator images = this.task.activity.result.listItems.iterator();
            while (images.hasNext())
                CListGridImgTxtActivity.getImageItems(this.task.activity).add((ListItem)images.next());

            if (this.task.activity.currentPage > 1)
                try
                {
                    // The same reuse applies here: the grid is refreshed only when its adapter is
                    // an ImageGridAdapter.
                    ImageGridAdapter localImageGridAdapter = (ImageGridAdapter)this.task.activity.gridView.getAdapter();
                    localImageGridAdapter.items = CListGridImgTxtActivity.getImageItems(this.task.activity);
                    localImageGridAdapter.notifyDataSetChanged();
                }
                catch (Exception ignored)
                {
                }
            else
                this.task.activity.gridView.setAdapter(new ImageGridAdapter(this.task.activity, this.task.activity));
        }

        // The menu and title are set on every successful load, regardless of the refreshMenu or
        // setupMenu call above.
        if (!this.task.activity.innerMode)
        {
            this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.result.menuItems);
            this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.result.title));
        }else {
            ContentActivityGroup.menuBar.setlistAdapter(this.task.activity, this.task.activity.result.menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.result.title));
        }

        // Clearing the flag set in DataLoadRunnable and closing the dialog here happen only after
        // the lists and adapters have been updated.
        this.task.activity.loading = false;
        this.task.activity.progressDialog.dismiss();
    }
}
