/*
 * Single-image carousel view for the singlecarousels_dot kind; it reuses the carousel layout,
 * shows the dot indicator and hides the arrow row. ModulePageLayout sets the dot count from the
 * items, registers a selection listener built with this view, and starts a pager thread with it.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGallery;
import cn.ralrotra.client1807392.component.PointPageView;

/**
 * Carousel with a page-dot indicator instead of arrows. The flag starts true, so the pager's first
 * step is backwards.
 */
class SingleCarousels_Dot extends LinearLayout {

    public SingleCarousels_Dot(ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        this.flag = true;
        LayoutInflater.from(context).inflate(
                R.layout.style_singlecarousels_modulepage, this);
        this.gallery = (MyGallery) this.findViewById(R.id.bussiness_modulary_gallery);
        this.arrowlayout = (RelativeLayout) this.findViewById(R.id.bussiness_lastnextlayout);
        this.pageView = (PointPageView) this.findViewById(R.id.bussiness_pagepoint);
        // The inflated layout holds both the dot indicator and the arrow row; this variant shows
        // the dots and removes the arrows from layout with GONE.
        this.pageView.setVisibility(VISIBLE);
        this.arrowlayout.setVisibility(GONE);
        // Spacing of -1 overlaps adjacent cells by one pixel.
        this.gallery.setSpacing(-1);
    }

    /**
     * The gallery position is passed straight to the dot view, so the dots must count the same
     * items as the gallery.
     */
    public void movePoint(final int index) {
        this.pageView.setPageIndex(index);
    }

    final ModulePageLayout layout;
    MyGallery gallery;
    private RelativeLayout arrowlayout;
    PointPageView pageView;
    boolean flag;
}
