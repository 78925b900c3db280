/*
 * Refreshes the menu and title from the activity's last loaded data, with the title parsed as
 * HTML. Outside inner mode it sets the activity's own menu bar and title. In inner mode it sets
 * ContentActivityGroup's static ones. It does nothing while no data has been loaded.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

public final class GridRefreshRunnable implements Runnable {
    private CListGridActivity activity;

    public GridRefreshRunnable(CListGridActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if(this.activity.data != null) {
            if(!this.activity.innerMode) {
                this.activity.menuBar.setlistAdapter(this.activity, this.activity.data.menuItems);
                this.activity.titleText.setText(Html.fromHtml(this.activity.data.title));
            } else {
                ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.data.menuItems);
                ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.data.title));
            }
        }

    }
}
