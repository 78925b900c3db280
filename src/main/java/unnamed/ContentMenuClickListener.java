/*
 * Toggles the static menu bar of ContentActivityGroup on each click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

/** Opens or closes the content group's menu bar. */
final class ContentMenuClickListener implements View.OnClickListener {

    /**
     * Neither argument is kept; the click needs only the group's static menu bar.
     */
    ContentMenuClickListener(ContentTabLayout layout, ContentActivityGroup group) {
    }

    public final void onClick(View v) {
	ContentActivityGroup.menuBar.toggle();
    }
}
