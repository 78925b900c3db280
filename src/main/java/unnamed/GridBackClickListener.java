/*
 * Finishes the grid activity held by the header when the title bar's back button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

final class GridBackClickListener implements View.OnClickListener {
	private GridActivityHeader header;

	GridBackClickListener(GridActivityHeader header, CListGridActivity activity) {
		this.header = header;
	}

	public final void onClick(View view) {
		header.activity.finish();
	}

}
