/*
 * Supplies square image cells for the album grid of a CListGridActivity. Each AlbumInfo becomes a
 * MyGridImageView sized to the activity's column width, and its image is requested through the
 * activity's image downloader along with the activity's gray bitmap. A click opens the album
 * through a GridItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.component.MyGridImageView;

import java.util.ArrayList;

public final class GridAdapter extends BaseAdapter {
    final CListGridActivity activity;
    ArrayList items;
    private Context context;

    GridAdapter(CListGridActivity activity, Context context) {
        this.activity = activity;
        // The list is the activity's album list; GridUpdateRunnable adds to it and reassigns this
        // field to it before notifying on later pages.
        this.items = CListGridActivity.getAlbums(activity);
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
        AlbumInfo album = (AlbumInfo)this.items.get(position);
        MyGridImageView imageView;
        // With no recycled cell, a null album yields null instead of a cell.
        if(convertView == null) {
            if(album == null) {
                return null;
            }

            imageView = new MyGridImageView(this.context, true);
            imageView.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
            imageView.setAdjustViewBounds(false);
        } else {
            imageView = (MyGridImageView)convertView;
        }

        // The URL asks for a column-width by column-width image to match the square cell. It runs
        // on every bind, so a recycled cell requests the album now at its position.
        activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, album.imageUrl, activity.columnWidth, activity.columnWidth), imageView, activity.graybmp, 0, 0, null, 0);
        imageView.setClickable(true);
        // The listener is replaced on each bind so a click always opens the album currently shown.
        imageView.setOnClickListener(new GridItemClickListener(this, album));
        return imageView;
    }
}
