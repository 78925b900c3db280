/*
 * Click handler for the media player's close button that finishes the MediaPlayerActivity it was
 * built with.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.MediaPlayerActivity;

public final class MediaCloseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public MediaCloseClickListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
