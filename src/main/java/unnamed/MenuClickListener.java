/*
 * Shows the activity's menu bar when the title bar's menu button is clicked; TitleBarTouchListener
 * hides it again.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

final class MenuClickListener implements View.OnClickListener {
	private ListActivityHeader header;
	MenuClickListener(ListActivityHeader header, CListFullActivity activity) {
		this.header = header;
	}
	
	public final void onClick(View view) {
		/*显示菜单*/
		header.activity.menuBar.show();
	}
}
