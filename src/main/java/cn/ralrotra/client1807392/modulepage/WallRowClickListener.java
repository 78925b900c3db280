/*
 * Click handler that WeiboWallAdapter installs on every row it binds. It holds the adapter, for
 * its context, and the row's item, and on a click it picks a child action before deciding where to
 * go.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.MenuItem;

/**
 * Items with no children ignore clicks. Several children open ContentActivityGroup with the whole
 * item under "mitem", and a single child runs its action directly.
 */
class WallRowClickListener
    implements View.OnClickListener
{

    public void onClick(View v)
    {
label0:
        {
            if(item.items == null || item.items.size() <= 0)
                break label0;
            // Defaults to the first child; the first child flagged selected replaces it.
            ActionItem action = item.items.get(0);
            // The loop stops at the first flagged child; with none flagged, the first child stays
            // chosen. For children a, b (flagged) and c (flagged), it picks b.
            int i = 0;
            do
            {
                if(i >= item.items.size())
                    break;
                if(item.items.get(i).isDefault)
                {
                    action = item.items.get(i);
                    break;
                }
                i++;
            } while(true);
            // With several children the chosen action goes unused, so only an item with a single
            // child reaches ActionDispatcher.
            if(item.items.size() > 1)
            {
                Intent it = new Intent(adapter.context, ContentActivityGroup.class);
                it.putExtra("mitem", item);
                adapter.context.startActivity(it);
            } else
            if(item.items.size() == 1 && action != null)
                ActionDispatcher.dispatch(adapter.context, action);
        }
    }

    final WeiboWallAdapter adapter;
    final MenuItem item;

    /**
     * Made anew for each bind, so item is always the one the row currently shows.
     */
    WallRowClickListener(WeiboWallAdapter adapter, MenuItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }
}
