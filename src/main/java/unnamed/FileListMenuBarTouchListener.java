/*
 * A touch listener for the file list view that hides its activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.FileListActivity;

/**
 * Hides the file list's menu on any touch.
 */
final class FileListMenuBarTouchListener implements View.OnTouchListener {

    /**
     * The second argument is not kept.
     */
    FileListMenuBarTouchListener(FileListView fileListView,
            FileListActivity localFileListActivity) {
        this.host = fileListView;
    }

    /**
     * The view is kept so that the menu bar is looked up through its activity at the time of each
     * touch.
     */
    private FileListView host;

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.host.activity.menuBar.hide();
        // Returning false lets the touch reach the view's own handling.
        return false;
    }
}
