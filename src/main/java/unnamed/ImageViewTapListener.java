/*
 * Opens ImageViewDialogActivity when an image view is tapped, passing the form item's sourceId as
 * the SourceID extra. ActionActivity.prepareImage runs on the activity before the intent is
 * started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ImageViewDialogActivity;

public final class ImageViewTapListener implements View.OnClickListener {
    private ActionActivity activity;
    private FormItem data;
    
    public ImageViewTapListener(ActionActivity activity, FormItem data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        ActionActivity.prepareImage(activity);
        Intent image = new Intent(activity, ImageViewDialogActivity.class);
        image.putExtra("SourceID", data.sourceId);
        activity.startActivity(image);
    }
}
