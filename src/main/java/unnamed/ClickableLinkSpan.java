/*
 * A clickable text span that sends its ActionItem through ActionDispatcher when tapped. It draws
 * as opaque light-blue text with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

public final class ClickableLinkSpan extends ClickableSpan {
	private WeiboDetailPageActivity activity;
	private ActionItem actionItem;

	public ClickableLinkSpan(WeiboDetailPageActivity context, ActionItem ai) {
		super();
		activity = context;
		actionItem = ai;
	}

	@Override
	public final void onClick(View widget) {
		ActionDispatcher.dispatch(activity, actionItem);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		// The super call applies the default link color and underline, and both are overridden
		// below.
		super.updateDrawState(ds);
		
		ds.setUnderlineText(false);
		ds.setARGB(255, 61, 174, 254);
	}
}
