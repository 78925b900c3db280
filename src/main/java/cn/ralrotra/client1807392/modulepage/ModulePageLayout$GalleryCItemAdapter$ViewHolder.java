package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one carousel cell's image and caption views; it is stored as the cell's tag for reuse.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder {

    ModulePageLayout$GalleryCItemAdapter$ViewHolder(final ModulePageLayout$GalleryCItemAdapter galleryc) {
        this.this$1 = galleryc;
    }

    ImageView image;
    TextView text;
    final ModulePageLayout$GalleryCItemAdapter this$1;
}
