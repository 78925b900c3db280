/*
 * Feeds the gallery with thumbnail images for the activity's thumbnail list. Each cell is a bare
 * ImageView sized to the activity's item width and height, reused when the gallery passes one
 * back. Its image is downloaded through imageDownload with graybmp as the placeholder. Clicking a
 * cell hands its ListItem to ThumbnailClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.ralrotra.client1807392.CListGalleryActivity;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {
    final CListGalleryActivity activity;
    /**
     * Package-visible so GalleryUpdateTask can reassign it before calling notifyDataSetChanged on
     * later pages.
     */
    ArrayList items;
    private Context context;

    ThumbnailAdapter(CListGalleryActivity c, Context context2) {
        this.activity = c;
        this.items = CListGalleryActivity.getThumbnails(activity);
        this.context = context2;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        if (view == null) {
            if ((ListItem) this.items.get(i) == null) {
                return null;
            }
            imageView = new ImageView(this.context);
            imageView.setLayoutParams(new Gallery.LayoutParams(CListGalleryActivity.getItemWidth(this.activity), CListGalleryActivity.getItemHeight(this.activity)));
            // CENTER draws the image at its own size, centred in the fixed cell, without scaling
            // it.
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
        	imageView = (ImageView) view;
        }
        final ListItem banner = (ListItem) this.items.get(i);
        this.activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, banner.imageUrl, CListGalleryActivity.getItemWidth(this.activity), CListGalleryActivity.getItemHeight(this.activity)), imageView, this.activity.graybmp, 0, 0, null, 0);
        imageView.setClickable(true);
        // A fresh listener is attached on every bind, so a recycled cell opens its current item.
        imageView.setOnClickListener(new ThumbnailClickListener(this, banner));
        return imageView;
    }
}
