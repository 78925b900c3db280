/*
 * On a tap, opens ShareActivity with the detail page's action item and a title, image URL and
 * description drawn from the updater's loaded post. The updater's context builds the Intent and
 * its page starts it, so the response must have loaded, with a user, before the button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ShareActivity;
import cn.ralrotra.client1807392.WeiboDetailPageActivity;

import java.util.ArrayList;

final class WeiboShareClickListener implements View.OnClickListener {
	private DetailContentUpdater updater;

	WeiboShareClickListener(DetailContentUpdater owner) {
		updater = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(updater.context, ShareActivity.class);
		intent.putExtra("ActionItem", WeiboDetailPageActivity.getActionItem(updater.page));
		// The title format string takes the author's name as its only argument.
		intent.putExtra("Title", String.format(updater.page
				.getString(2131165292), updater.response.item.user.name));
		// A missing image is sent as an empty URL.
		intent.putExtra("ImageURL", updater.response.item.image != null ? updater.response.item.image.url : "");
		// The description is the text of all content segments joined with no separator.
		StringBuffer sb = new StringBuffer();
		for (ContentSegment segment : (ArrayList<ContentSegment>) updater.response.item.contentParts) {
			sb.append(segment.text);
		}
		intent.putExtra("Description", sb.toString());
		updater.page.startActivity(intent);
	}
}
