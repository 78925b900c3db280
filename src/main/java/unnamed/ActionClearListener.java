/*
 * Click handler that clears the activity's current selection: it resets the activity's state,
 * drops the current item and shows the placeholder in place of the item view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;

public final class ActionClearListener implements View.OnClickListener {

    private ActionActivity activity;
    
    public ActionClearListener (ActionActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final void onClick(View paramView) {
        ActionActivity.resetState (this.activity);
        this.activity.currentItem = null;
        // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder appears and the item view takes
        // no space in the layout.
        this.activity.placeholderView.setVisibility(0);
        this.activity.itemView.setVisibility(8);
    }

}
