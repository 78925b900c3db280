/*
 * Keeps the position given at construction, and a tap asks the ContentActivityGroup to select that
 * tab.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

/** Selects the tab at its position. */
final class TabClickListener implements View.OnClickListener {
    private final ContentActivityGroup group;
    private final int position;

    TabClickListener(ContentTabLayout layout, ContentActivityGroup group, int position) {
	this.group = group;
	this.position = position;
    }

    public final void onClick(View v) {
	group.selectTab(position);
    }
}
