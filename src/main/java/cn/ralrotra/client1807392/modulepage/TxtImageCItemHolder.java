/*
 * Fields are package-visible and are written directly by TxtImageCItemAdapter.getView right after
 * it inflates a row, before the holder is set as the row's tag.
 */
package cn.ralrotra.client1807392.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a row's child views so recycled rows skip the lookups; view holds the divider and is set
 * only when a line style is active.
 */
class TxtImageCItemHolder
{

    final TxtImageCItemAdapter adapter;
    TextView title;
    TextView summary;
    TextView adddate;
    ImageView imgview;
    View view;

    TxtImageCItemHolder(TxtImageCItemAdapter txtimagecitemadapter)
    {
        adapter = txtimagecitemadapter;
    }
}
