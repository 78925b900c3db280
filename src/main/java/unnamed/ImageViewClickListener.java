/*
 * Opens ImageViewDialogActivity when a list row's image is tapped. It passes the row's imageUrl as
 * the "SourceID" extra and starts the activity from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewDialogActivity;

final class ImageViewClickListener
        implements View.OnClickListener {
    /**
     * The row is captured when the listener is made, but its imageUrl is read on each click rather
     * than copied here.
     */
    private PersonDetailItem listItem;
    private PersonDetailAdapter context;

    ImageViewClickListener(PersonDetailAdapter paramPersonDetailAdapter, PersonDetailItem listItem) {
        context = paramPersonDetailAdapter;
        this.listItem = listItem;
    }

    public final void onClick(View paramView) {
        Intent activity = new Intent(context.context, ImageViewDialogActivity.class);
        activity.putExtra("SourceID", listItem.imageUrl);
        context.context.startActivity(activity);
    }
}
