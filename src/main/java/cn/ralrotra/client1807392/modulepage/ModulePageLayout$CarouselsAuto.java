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
class ModulePageLayout$CarouselsAuto extends LinearLayout {

    public ModulePageLayout$CarouselsAuto(ModulePageLayout this$0, final Context context) {
        super(context);
        this.this$0 = this$0;
        this.flag = true;
        LayoutInflater.from(context).inflate(
                R.layout.style_singlecarousels_modulepage, this);
        this.gallery = (MyGallery) this.findViewById(R.id.bussiness_modulary_gallery);
        this.layout = (RelativeLayout) this.findViewById(R.id.bussiness_lastnextlayout);
        this.layout.setVisibility(GONE);
        // Spacing of -1 overlaps neighbouring cells by one pixel.
        this.gallery.setSpacing(-1);
    }

    final ModulePageLayout this$0;
    MyGallery gallery;
    private RelativeLayout layout;
    boolean flag;
}
