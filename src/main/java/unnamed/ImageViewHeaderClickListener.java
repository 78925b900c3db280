/*
 * Opens ImageViewDialogActivity when a row's header image is tapped, passing the header's imageUrl
 * as the "SourceID" extra. It works like the row-image listener but reads from the ItemHeader
 * instead of the PersonDetailItem.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewDialogActivity;

final class ImageViewHeaderClickListener
        implements View.OnClickListener {
    /**
     * The header's imageUrl is read at click time, so later changes to this object reach the
     * launched activity.
     */
    private ItemHeader itemHeader;
    private PersonDetailAdapter context;

    ImageViewHeaderClickListener(PersonDetailAdapter paramPersonDetailAdapter, ItemHeader paramItemHeader) {
        context = paramPersonDetailAdapter;
        itemHeader = paramItemHeader;
    }

    public final void onClick(View paramView) {
        Intent activity = new Intent(context.context, ImageViewDialogActivity.class);
        activity.putExtra("SourceID", itemHeader.imageUrl);
        context.context.startActivity(activity);
    }
}
