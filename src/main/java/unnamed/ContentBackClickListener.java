/*
 * Back button of the content tab layout: a click finishes the ContentActivityGroup passed in, not
 * a child activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

/** Closes the content group. */
final class ContentBackClickListener implements View.OnClickListener {
    private final ContentActivityGroup group;

    ContentBackClickListener(ContentTabLayout layout, ContentActivityGroup group) {
	this.group = group;
    }

    public final void onClick(View v) {
	group.finish();
    }
}
