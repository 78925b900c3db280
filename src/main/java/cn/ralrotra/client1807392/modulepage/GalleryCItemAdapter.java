/*
 * Feeds a carousel gallery with one cell per MenuItem. The constructor fixes the cell width from
 * the owner's screenWidth and columns, and the height from styleType. getView inflates each cell
 * once at that size with its caption rule and caches the views in a GalleryCItemHolder tag. On
 * every call it then picks the image URL, downloads it through the owner's imageDownloader and
 * sets the caption. getImageWidth and getImageHeight expose the fixed size.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.R;

import unnamed.MenuItem;
import unnamed.ModuleStyle;
import unnamed.ImageUtil;

/**
 * Carousel adapter over MenuItems. Cell size comes from screen width and style. The GALLERYTYPE_*
 * value decides how captions are shown.
 */
class GalleryCItemAdapter extends BaseAdapter {

    /**
     * getView switches on the raw numbers rather than these names, so any change here must be
     * matched there.
     */
    public static final int GALLERYTYPE_NORMAL = 0;
    public static final int GALLERYTYPE_AUTO = 1;
    public static final int GALLERYTYPE_DOT = 2;
    public static final int GALLERYTYPE_NEW = 3;
    private int galleryType;

    GalleryCItemAdapter(ModulePageLayout layout, final Context c,
            final ArrayList<MenuItem> datas, final int type,
            final ModuleStyle style) {
        this.layout = layout;
        this.galleryType = 0;
        this.mData = datas;
        this.context = c;
        this.mInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.moduleStyle = style;
        // Cell width is the screen width split across the columns; zero or negative columns mean
        // full width. For example, 720 px and 3 columns give 240.
        if (style.columns > 0) {
            // Integer division drops the remainder: 720 px over 7 columns gives 102, leaving 6 px
            // unused.
            this.imageWidth = layout.screenWidth / style.columns;
        } else {
            this.imageWidth = layout.screenWidth;
        }
        // Height uses integer maths, with 240 px wide cells as the example. Types 0 and 5 use
        // 1000/1618 (148), 1 is square, 2 and unknown types are 3:4 (180), 3 is half, 4 is 9:16
        // (135), 6 is a sixth and 7 is a third.
        switch (style.styleType) {
        default:
            this.imageHeight = this.imageWidth * 3 / 4;
            break;
        case 0:
        case 5:
            // With a 240 px width, 240 * 1000 = 240000, which divided by 1618 truncates to 148.
            this.imageHeight = this.imageWidth * 1000 / 1618;
            break;
        case 1:
            this.imageHeight = this.imageWidth;
            break;
        case 2:
            this.imageHeight = this.imageWidth * 3 / 4;
            break;
        case 3:
            this.imageHeight = this.imageWidth / 2;
            break;
        case 4:
            this.imageHeight = this.imageWidth * 9 / 16;
            break;
        case 6:
            this.imageHeight = this.imageWidth / 6;
            break;
        case 7:
            this.imageHeight = this.imageWidth / 3;
            break;
        }
        this.galleryType = type;
    }

    @Override
    public int getCount() {
        // The list is the caller's own, kept by reference, so its current size is what the gallery
        // sees.
        return this.mData.size();
    }

    @Override
    public Object getItem(final int position) {
        // Returns the MenuItem itself, not a copy.
        return this.mData.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is simply the position.
        return position;
    }

    /**
     * Fixed at construction, like imageHeight; every cell is sized with these same values.
     */
    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    @Override
    public View getView(final int position, View convertView,
            final ViewGroup parent) {
        GalleryCItemHolder holder = null;
        final MenuItem item = this.mData.get(position);
        // Image size is fixed only when a cell is first inflated. Recycled cells keep it, which
        // holds because width and height never change after construction.
        if (convertView == null) {
            holder = new GalleryCItemHolder(this);
            // With no parent given, the cell's root drops its XML layout params, but the image's
            // own params survive and are resized just below.
            convertView = this.mInflater.inflate(
                    R.layout.blocks_singlecarousels_item,
                    null);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.singlecarousels_img_image);
            holder.image.getLayoutParams().width = this.imageWidth;
            holder.image.getLayoutParams().height = this.imageHeight;
            holder.text = (TextView) convertView
                    .findViewById(R.id.singlecarousels_img_text);
            // Types 0, 1 and 3 follow hideText. Dot type 2 always hides the caption. Any other
            // type keeps the layout's default.
            switch (this.galleryType) {
            case 0:
            case 1:
            case 3:
                if (this.moduleStyle.hideText) {
                    holder.text.setVisibility(View.GONE);
                } else {
                    holder.text.setVisibility(View.VISIBLE);
                    // The caption gets the image's width so long titles wrap within the cell.
                    holder.text.getLayoutParams().width = this.imageWidth;
                }
                break;
            case 2:
                holder.text.setVisibility(View.GONE);
                break;
            }
            // The holder in the tag is how the else branch finds the views of a recycled cell.
            convertView.setTag(holder);
        } else {
            holder = (GalleryCItemHolder) convertView.getTag();
        }
        // Without an own image, a content link falls back to its thumbnail or image.
        String imgUrl = item.imageUrl;
        // item.imageUrl, item.link and item.title must be non-null, since they are compared with
        // equals.
        if ((item.link.linkType == 2)
                && (item.link.data != null) && item.imageUrl.equals("")) {
            // An existing thumb takes precedence even when data.image is set. An empty thumb image
            // yields no image rather than falling back.
            if (item.link.data.thumb != null) {
                if (!item.link.data.thumb.image.equals("")) {
                    imgUrl = item.link.data.thumb.image;
                } else {
                    imgUrl = "";
                }
            } else if (!item.link.data.image.equals("")) {
                imgUrl = item.link.data.image;
            } else {
                imgUrl = "";
            }
        }
        // An empty URL skips the download entirely.
        if (!imgUrl.equals("")) {
            // Requests the image resized to this cell's width and height, loaded through the
            // owner's imageDownloader with its graybmp.
            this.layout.imageDownloader.download(
                    this.context,
                    ImageUtil.getImageUrl(this.context,
                            imgUrl, this.imageWidth, this.imageHeight),
                    holder.image, this.layout.graybmp, 0, 0,
                    null, 0);
        }
        // Per-item captions apply only to types 0 and 1. Type 3 keeps the visibility set at
        // inflation. An empty title hides the caption.
        if ((this.galleryType <= 1) && !this.moduleStyle.hideText) {
            if (!item.title.equals("")) {
                holder.text.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the title's markup into styled text, replacing whatever
                // caption a recycled cell showed.
                holder.text.setText(Html.fromHtml(item.title));
            } else {
                // Hiding here matters for a recycled cell, which may still show a previous item's
                // caption.
                holder.text.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Kept by reference; see getCount.
     */
    private ArrayList<MenuItem> mData;
    private LayoutInflater mInflater;
    private Context context;
    private int imageWidth;
    private int imageHeight;
    private ModuleStyle moduleStyle;
    final ModulePageLayout layout;
}
