/*
 * Closes the grid image-text screen when its back control is clicked, reaching the activity
 * through the grid view that owns the listener.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class ImgTxtBackClickListener implements View.OnClickListener {

	ImgTxtBackClickListener(GridActivityView gridActivityView, CListGridImgTxtActivity activity) {
		owner = gridActivityView;
	}
	
	private GridActivityView owner;
	
	public final void onClick(View v) {
		owner.activity.finish();
	}

}
