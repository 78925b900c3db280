/*
 * Click handler that ModulePageLayout attaches to text labels and text links. Each instance holds
 * one MenuItem and opens it with the layout's context.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.MenuItem;
import unnamed.ActionItem;

/**
 * Opens a menu item's actions. With several actions, ContentActivityGroup starts with the whole
 * item under "mitem". With exactly one, it is dispatched directly. Null or empty items do nothing.
 */
class TextItemClickListener implements View.OnClickListener {

    TextItemClickListener(final ModulePageLayout layout, final MenuItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        if ((this.item.items != null)
                && (this.item.items.size() > 0)) {
            // The first action marked selected wins; otherwise the first action is used.
            ActionItem action = this.item.items.get(0);
            // For actions [A, B(isDefault), C], B is chosen; with no isDefault flag anywhere, A
            // stays.
            for (int i = 0; i < this.item.items.size(); ++i) {
                if (this.item.items.get(i).isDefault) {
                    action = this.item.items.get(i);
                    break;
                }
            }
            // The branch depends on the count, not on the choice: with several actions the chosen
            // one is unused and the whole item goes into the intent, so MenuItem must be
            // Serializable or Parcelable.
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
