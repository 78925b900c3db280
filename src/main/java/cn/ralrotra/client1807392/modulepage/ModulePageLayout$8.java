package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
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
class ModulePageLayout$8 implements View.OnClickListener {

    ModulePageLayout$8(final ModulePageLayout this$0, final MenuItem val$item) {
        this.this$0 = this$0;
        this.item = val$item;
    }

    @Override
    public void onClick(final View v) {
        if ((this.item.items != null)
                && (this.item.items.size() > 0)) {
            // The first action flagged selected is chosen; without one, the first action is used.
            ActionItem action = (ActionItem) this.item.items.get(0);
            for (int i = 0; i < this.item.items.size(); ++i) {
                if (((ActionItem) this.item.items.get(i)).isDefault) {
                    action = (ActionItem) this.item.items.get(i);
                    break;
                }
            }
            if (this.item.items.size() > 1) {
                final Intent intent = new Intent(this$0.context,
                        ContentActivityGroup.class);
                intent.putExtra("mitem", this.item);
                this$0.context.startActivity(intent);
            } else if ((this.item.items.size() == 1)
                    && (action != null)) {
                ActionDispatcher.dispatch((Context) this$0.context, action);
            }
        }
    }

    final ModulePageLayout this$0;
    final MenuItem item;
}
