/*
 * Runs once the player is prepared: it hides the loading view, shows the time text, starts
 * playback and schedules a progress update every second.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client1807392.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getStatusText(activity).setText("film");
		mediaPlayer.start();
		// The first run comes 1000 ms after this call and then every 1000 ms at a fixed rate; each
		// run posts the actual update to the activity's handler.
		MediaPlayerActivity.getTimer(activity).scheduleAtFixedRate(new MediaProgressTimerTask(this), 1000, 1000, TimeUnit.MILLISECONDS);
	}
}
