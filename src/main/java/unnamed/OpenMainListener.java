/*
 * Click handler from the image viewer's menu that starts the main activity, using the adapter's
 * context to launch it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.main;

final class OpenMainListener implements View.OnClickListener {

	private ImageListAdapter adapter;

	OpenMainListener(ImageListAdapter paramAnonymousCommentPopupAdapter) {
		this.adapter = paramAnonymousCommentPopupAdapter;
	}
	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(
				this.adapter.context, main.class);
		// setFlags replaces any flags already on the intent, and addFlags then adds a second flag,
		// so both end up set.
		localIntent.setFlags(67108864);
		localIntent.addFlags(536870912);
		this.adapter.context.startActivity(localIntent);
	}

}
