/*
 * Periodic task that does no view work itself; it posts a MediaProgressUpdateRunnable to the
 * activity's handler, which runs it on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client1807392.MediaPlayerActivity;

final class MediaProgressTimerTask implements Runnable {
	final MediaPreparedListener listener;

	MediaProgressTimerTask(MediaPreparedListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(listener.activity).post(new MediaProgressUpdateRunnable(this));
	}
}
