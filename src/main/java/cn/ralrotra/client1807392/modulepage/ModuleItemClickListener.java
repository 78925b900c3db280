/*
 * Item click handler for galleries and grids. ModulePageLayout gives it the same item list as the
 * adapter, so the clicked position indexes the MenuItem whose actions are then opened through
 * ContentActivityGroup or ActionDispatcher.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.MenuItem;
import unnamed.ActionItem;

/**
 * The open rule is the same as the single-item click listeners. The MenuItem comes from mitems at
 * the clicked position.
 */
class ModuleItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * mitems is stored by reference, so it must keep the adapter's order for a clicked position to
     * map to the right item.
     */
    ModuleItemClickListener(final ModulePageLayout layout, final ArrayList<MenuItem> mitems) {
        this.layout = layout;
        this.mitems = mitems;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
            final View v, final int position, final long id) {
        // The position must be a valid index into mitems. An item whose actions are null or empty
        // ignores the click.
        if ((this.mitems.get(position).items != null)
                && (this.mitems.get(position).items
                        .size() > 0)) {
            final MenuItem item = this.mitems
                    .get(position);
            // The first action marked selected wins, falling back to the first action.
            ActionItem action = item.items.get(0);
            // Scans for the first isDefault action; for actions [A, B(isDefault), C(isDefault)], B
            // replaces the initial A and the loop stops there.
            for (int i = 0; i < item.items.size(); ++i) {
                if (item.items.get(i).isDefault) {
                    action = item.items.get(i);
                    break;
                }
            }
            // More than one action starts ContentActivityGroup with the item as "mitem". Exactly
            // one is dispatched straight away.
            if (item.items.size() > 1) {
                final Intent intent = new Intent(layout.context,
                        ContentActivityGroup.class);
                intent.putExtra("mitem", item);
                layout.context.startActivity(intent);
            } else if ((item.items.size() == 1)
                    && (action != null)) {
                // The dispatch uses the layout's context, the same one used for the multi-action
                // activity launch.
                ActionDispatcher.dispatch(layout.context, action);
            }
        }
    }

    final ModulePageLayout layout;
    final ArrayList<MenuItem> mitems;
}
