/*
 * Seek bar listener that moves playback to the point the user drags to; the two tracking callbacks
 * do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client1807392.MediaPlayerActivity;

public final class MediaSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	private MediaPlayerActivity activity;

	public MediaSeekBarChangeListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only changes made by the user seek, so progress set by the timed update does not feed
		// back into seekTo.
		if (fromUser) {
			// The 1.0 makes the division real: progress 50 of 100 on a 200000 ms track seeks to
			// 100000 ms.
			MediaPlayerActivity.getPlayer(activity).seekTo((int) (progress * 1.0 / seekBar.getMax() * MediaPlayerActivity.getPlayer(activity).getDuration()));
			seekBar.setProgress(progress);
		}
	}
}
