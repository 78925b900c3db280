/*
 * Image header for an image_title module: ModulePageLayout fills image with the first item's
 * picture at screen width and attaches a TitleClickListener for that item.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.FrameImageView;

/**
 * Inflates style_mimageoriginal_modulepage and exposes its FrameImageView for filling. ImageLink
 * inflates the same layout.
 */
class ImageTitle extends LinearLayout {

    public ImageTitle(ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(
                R.layout.style_mimageoriginal_modulepage, this);
        // The cast assumes the view with this id in the inflated layout is a FrameImageView;
        // otherwise construction throws ClassCastException.
        this.image = (FrameImageView) this.findViewById(R.id.mimageoriginal_modulary_image);
    }

    final ModulePageLayout layout;
    FrameImageView image;
}
