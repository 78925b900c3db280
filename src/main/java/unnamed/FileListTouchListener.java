/*
 * Touch handler used in inner mode that hides the static menu bar of ContentActivityGroup rather
 * than the activity's own, leaving the event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.FileListActivity;

final class FileListTouchListener implements View.OnTouchListener {
	FileListTouchListener(FileListView view, FileListActivity activity) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
