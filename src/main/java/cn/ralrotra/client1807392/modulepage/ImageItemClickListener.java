/*
 * Click handler that ModulePageLayout attaches to image-link rows and jigsaw pieces. It picks one
 * of a MenuItem's actions, then either launches ContentActivityGroup or dispatches through
 * ActionDispatcher, using the page layout's context for both.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.MenuItem;
import unnamed.ActionItem;

/**
 * Opens this item's actions. Several start ContentActivityGroup carrying the item as "mitem", and
 * a single one is dispatched directly. Null or empty lists ignore the click.
 */
class ImageItemClickListener implements View.OnClickListener {

    ImageItemClickListener(final ModulePageLayout layout, final MenuItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        if ((this.item.items != null)
                && (this.item.items.size() > 0)) {
            // The first action flagged selected is chosen; without one, the first action is used.
            ActionItem action = this.item.items.get(0);
            // The scan stops at the first action whose isDefault is true; with actions A,
            // B(isDefault), C(isDefault), B is chosen.
            for (int i = 0; i < this.item.items.size(); ++i) {
                if (this.item.items.get(i).isDefault) {
                    action = this.item.items.get(i);
                    break;
                }
            }
            // The chosen action is used only in the single-action branch; with several actions the
            // whole item is passed on instead.
            if (this.item.items.size() > 1) {
                final Intent intent = new Intent(layout.context,
                        ContentActivityGroup.class);
                intent.putExtra("mitem", this.item);
                layout.context.startActivity(intent);
            } else if ((this.item.items.size() == 1)
                    && (action != null)) {
                ActionDispatcher.dispatch(layout.context, action);
            }
        }
    }

    final ModulePageLayout layout;
    final MenuItem item;
}
