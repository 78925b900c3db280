/*
 * Removes the image attached in an ActionActivity when its clear button is clicked, resetting the
 * activity's stored selection and hiding the preview.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;

public final class ClearImageClickListener
  implements View.OnClickListener
{
  private ActionActivity activity;

  public ClearImageClickListener(ActionActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    ActionActivity.clearImage(this.activity);
    this.activity.selectedImage = null;
    ActionImageViews.getImageView(this.activity.imageViews).setImageBitmap(null);
    // 8 is View.GONE, so the preview layout takes no space once the image is cleared.
    ActionImageViews.getImageLayout(this.activity.imageViews).setVisibility(8);
  }
}
