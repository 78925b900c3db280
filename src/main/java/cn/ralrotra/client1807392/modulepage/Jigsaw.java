/*
 * Jigsaw module: inflates a layout chosen by name at run time and gives it a fixed size.
 * ModulePageLayout then walks view for its ImageViews and fills them in order with item pictures.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class Jigsaw extends LinearLayout {

    /**
     * layoutName is resolved to a layout resource through DensityUtil.getLayoutId against this
     * context.
     */
    public Jigsaw(ModulePageLayout layout, final Context context, final String layoutName) {
        super(context);
        this.layout = layout;
        // Because a root is passed, inflate returns this view itself.
        this.view = View.inflate(context,
                DensityUtil.getLayoutId(context, layoutName), this);
        // The size is full screen width by five eighths of it; for example, 720 px wide gives 450
        // px high.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.layout.screenWidth, this.layout.screenWidth * 5 / 8);
        this.view.setLayoutParams(params);
    }

    final ModulePageLayout layout;
    View view;
}
