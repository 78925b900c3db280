/*
 * Click handler for the file list's menu button that shows the activity's own menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.FileListActivity;

final class FileListMenuClickListener implements View.OnClickListener{
	private FileListView view;

	FileListMenuClickListener(FileListView view, FileListActivity activity) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.activity.menuBar.show();
	}
}
