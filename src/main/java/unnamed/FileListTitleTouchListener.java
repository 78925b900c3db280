/*
 * Touch handler on the file list title bar that hides the menu bar and returns false so the touch
 * still goes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.FileListActivity;

final class FileListTitleTouchListener implements View.OnTouchListener {
	private FileListView view;

	FileListTitleTouchListener(FileListView view, FileListActivity activity) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		view.activity.menuBar.hide();
		return false;
	}
}
