/*
 * Opens one album from the grid: on click it picks the album's action marked default, or its first
 * action when none is marked, runs the activity's pre-open step and passes that action to
 * ActionDispatcher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

final class GridItemClickListener implements android.view.View.OnClickListener {
    private GridAdapter adapter;
    private AlbumInfo item;

    GridItemClickListener(GridAdapter adapter, AlbumInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        // An album whose action list is null or empty ignores the click.
        if(this.item.actions != null && this.item.actions.size() > 0) {
            // use the default action if one is marked, else the first one
            ActionItem action = (ActionItem)this.item.actions.get(0);

            // The first marked action wins: with A unmarked and B and C both marked, B is used.
            for(int i = 0; i < this.item.actions.size(); ++i) {
                if(((ActionItem)this.item.actions.get(i)).isDefault) {
                    action = (ActionItem)this.item.actions.get(i);
                    break;
                }
            }

            if(action != null) {
                CListGridActivity.beforeOpenItem(this.adapter.activity);
                ActionDispatcher.dispatch(this.adapter.activity, action);
            }

        }
    }
}
