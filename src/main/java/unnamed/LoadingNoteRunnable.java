/*
 * Sets the visibility of the main activity's loadingText view. It is VISIBLE when built with true
 * and GONE (taking no space) when built with false. It touches a view, so it must run on the UI
 * thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.main;

/** Shows or hides the main screen's loading note, on the UI thread. */
public final class LoadingNoteRunnable implements Runnable {
    final main activity;
    private final boolean loading;

    public LoadingNoteRunnable(main activity, boolean loading) {
	this.activity = activity;
	this.loading = loading;
    }

    public final void run() {
	activity.loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
