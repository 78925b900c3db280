/*
 * Finishes the list activity held by the header when the title bar's back button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

final class BackClickListener implements View.OnClickListener {
	private ListActivityHeader header;
	BackClickListener(ListActivityHeader header, CListFullActivity activity) {
		this.header = header;
	}
	
	public final void onClick(View view) {
		header.activity.finish();}
}
