/*
 * Click handler that opens the phone dialer with the current card's number already filled in.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client1807392.MapCardActivity;

final class MapCardCallClickListener implements View.OnClickListener {
	private MapCardUpdateRunnable runnable;

	MapCardCallClickListener(MapCardUpdateRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onClick(View v) {
		Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(runnable.activity).phone);
		// ACTION_DIAL only fills in the dialer and the user still places the call, so no call
		// permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		runnable.activity.startActivity(intent);
	}
}
