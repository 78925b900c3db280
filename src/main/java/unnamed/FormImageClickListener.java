/*
 * Opens the image viewer for a form item's picture when the view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ImageViewDialogActivity;

public final class FormImageClickListener implements View.OnClickListener {
	private ActionActivity activity;
	private FormItem data;
	
	public FormImageClickListener(ActionActivity activity, FormItem data) {
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public final void onClick(View v) {
		// Called before the image viewer opens; the viewer receives only the SourceID.
		ActionActivity.prepareImage(activity);
	    // The viewer is started from the form's activity, not from the clicked view's context.
	    Intent intent = new Intent(activity, ImageViewDialogActivity.class);
	    intent.putExtra("SourceID", data.sourceId);
	    activity.startActivity(intent);
	}

}
