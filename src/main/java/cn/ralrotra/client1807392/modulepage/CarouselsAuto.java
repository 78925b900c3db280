/*
 * Inflates the single-carousel layout into itself and keeps its gallery and flag package-visible
 * for AutoCarouselPager, which reads and flips the flag from its own thread.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGallery;

/**
 * Auto-scrolling carousel. The flag starts true, so the pager's first step is backwards. The
 * previous/next arrow bar is hidden.
 */
class CarouselsAuto extends LinearLayout {

    public CarouselsAuto(ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        // If the gallery starts at 0, the first backward tick stays there, reads 0 and flips, so
        // after that the carousel moves forwards.
        this.flag = true;
        LayoutInflater.from(context).inflate(
                R.layout.style_singlecarousels_modulepage, this);
        this.gallery = (MyGallery) this.findViewById(R.id.bussiness_modulary_gallery);
        this.arrowlayout = (RelativeLayout) this.findViewById(R.id.bussiness_lastnextlayout);
        this.arrowlayout.setVisibility(GONE);
        // Spacing of -1 overlaps neighbouring cells by one pixel.
        this.gallery.setSpacing(-1);
    }

    final ModulePageLayout layout;
    MyGallery gallery;
    private RelativeLayout arrowlayout;
    boolean flag;
}
