/*
 * Click handler that toggles the image viewer activity's menu open or closed each time the
 * attached view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerBackListener implements View.OnClickListener {

    private ImageViewerActivity activity;
    
    public ImageViewerBackListener (ImageViewerActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final void onClick(View paramView) {
        this.activity.menu.toggle();
    }

}
