/*
 * Supplies image cells for the list-item grid of a CListGridActivity, the ListItem counterpart of
 * the album adapter. Each cell is a MyGridImageView of column width on both sides, centred without
 * scaling. Its image comes from a square URL through the activity's image downloader. A click
 * reloads the grid for that item through GridThumbClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.component.MyGridImageView;

import java.util.ArrayList;

public final class GridThumbAdapter extends BaseAdapter {
    final CListGridActivity activity;
    ArrayList items;
    private Context context;

    GridThumbAdapter(CListGridActivity activity, Context context) {
        this.activity = activity;
        // The list is the activity's list-item list; GridUpdateRunnable appends to it and
        // reassigns this field to it before notifying on later pages.
        this.items = CListGridActivity.getListItems(activity);
        this.context = context;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return (long)position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        MyGridImageView imageView;
        if(convertView == null) {
            // With no recycled cell, a null entry yields null instead of a cell.
            if(((ListItem)this.items.get(position)) == null) {
                return null;
            }

            imageView = new MyGridImageView(this.context, true);
            imageView.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView = (MyGridImageView)convertView;
        }

        ListItem item = (ListItem)this.items.get(position);
        // The image request runs on every bind, so a recycled cell asks for the item now at its
        // position at column-width size.
        activity.imageDownload.download(this.context, ImageUtil.getSquareImageUrl(this.context, item.imageUrl, activity.columnWidth), imageView, activity.graybmp, 0, 0, null, 0);
        imageView.setClickable(true);
        // The listener is replaced on each bind so a click always drills into the item currently
        // shown.
        imageView.setOnClickListener(new GridThumbClickListener(this, item));
        return imageView;
    }
}
