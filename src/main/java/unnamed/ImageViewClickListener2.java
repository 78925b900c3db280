package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ImageViewDialogActivity;

public final class ImageViewClickListener2 implements View.OnClickListener {
	private ActionActivity activity;
	private ActionItem2 data;
	
	public ImageViewClickListener2(ActionActivity activity, ActionItem2 data) {
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public final void onClick(View v) {
		// Called before the image viewer opens; the viewer receives only the SourceID.
		ActionActivity.prepareImage(activity);
	    Intent intent = new Intent(activity, ImageViewDialogActivity.class);
	    intent.putExtra("SourceID", data.sourceId);
	    activity.startActivity(intent);
	}

}
