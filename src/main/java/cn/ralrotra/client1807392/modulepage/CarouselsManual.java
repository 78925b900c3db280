/*
 * Wraps the carousel layout for a gallery the user browses: it inflates the layout into itself and
 * finds the gallery. Unlike CarouselsAuto, it keeps no direction flag.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGallery;

/**
 * Inflates the same carousel layout as the auto variant. The arrow bar is left as the layout
 * defines it, with zero spacing between cells.
 */
class CarouselsManual extends LinearLayout {

    public CarouselsManual(ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(
                R.layout.style_singlecarousels_modulepage, this);
        this.gallery = (MyGallery) this.findViewById(R.id.bussiness_modulary_gallery);
        // Spacing 0 lays cells edge to edge, where the auto carousel overlaps them by a pixel.
        this.gallery.setSpacing(0);
    }

    final ModulePageLayout layout;
    private MyGallery gallery;
}
