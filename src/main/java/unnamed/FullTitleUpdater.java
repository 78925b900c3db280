/*
 * Runnable that sets the title bar to the loaded list's title, parsed as HTML, and does nothing
 * while listData is null. In inner mode it writes to ContentActivityGroup's shared titleText
 * instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

public final class FullTitleUpdater implements Runnable {
    private CListFullActivity activity;

    public FullTitleUpdater(CListFullActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
		if (this.activity.listData != null) {
			if (!this.activity.innerMode) {
				this.activity.titleText.setText(Html.fromHtml(this.activity.listData.title));
			} else {
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.listData.title));
			}
		}
	}
}
