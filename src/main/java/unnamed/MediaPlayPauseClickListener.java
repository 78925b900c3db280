/*
 * Click handler that toggles playback of the activity's player and swaps the button icon to match.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.MediaPlayerActivity;

public final class MediaPlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaPlayPauseClickListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The icon is chosen from the state before the toggle: a playing player gets one icon and
		// pauses, and a stopped one gets the other icon and starts.
		if (MediaPlayerActivity.getPlayer(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837716);
			MediaPlayerActivity.getPlayer(activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837715);
			MediaPlayerActivity.getPlayer(activity).start();
		}
	}
}
