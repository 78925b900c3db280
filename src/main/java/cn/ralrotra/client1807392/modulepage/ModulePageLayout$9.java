package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.MenuItem;
import unnamed.ActionItem;

/**
 * Click handler for a menu item. More than one action opens ContentActivityGroup with the item
 * under "mitem", and exactly one is opened directly. A null or empty list does nothing.
 */
class ModulePageLayout$9 implements View.OnClickListener {

    ModulePageLayout$9(final ModulePageLayout this$0, final MenuItem val$item) {
        this.this$0 = this$0;
        this.item = val$item;
    }

    @Override
    public void onClick(final View v) {
        if ((this.item.items != null) && (this.item.items.size() > 0)) {
            // The selected action wins, otherwise the first one.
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
