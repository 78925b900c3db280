/*
 * Refreshes the time text and seek bar from the player's position, but only while the player is
 * playing.
 */
package unnamed;

import cn.ralrotra.client1807392.MediaPlayerActivity;

final class MediaProgressUpdateRunnable implements Runnable {
	private MediaProgressTimerTask task;

	MediaProgressUpdateRunnable(MediaProgressTimerTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (MediaPlayerActivity.getPlayer(task.listener.activity).isPlaying()) {
			// Because cur is a float, cur / total is a float division: at 30000 of 120000 ms with
			// a bar maximum of 100, the bar shows 25.
			float cur = MediaPlayerActivity.getPlayer(task.listener.activity).getCurrentPosition();
			int total = MediaPlayerActivity.getPlayer(task.listener.activity).getDuration();
			MediaPlayerActivity.getTimeText(task.listener.activity).setText(MediaPlayerActivity.formatTime((int) cur) + " / " + MediaPlayerActivity.formatTime(total));
			MediaPlayerActivity.getSeekBar(task.listener.activity).setProgress((int) (cur / total * MediaPlayerActivity.getSeekBar(task.listener.activity).getMax()));
		}
	}
}
