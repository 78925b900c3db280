/*
 * Builds a channel navigation block by inflating its vertical layout into itself. The owning
 * ModulePageLayout is kept in layout, and the list found in the layout is what gets filled with
 * entries.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyListView;

/**
 * Vertical channel navigation block. It inflates its layout and keeps only the MyListView, which
 * is left package-visible for filling.
 */
class Channelnavigate_V extends LinearLayout {

    public Channelnavigate_V(final ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(
                R.layout.style_channelnavigate_v_modulepage, this);
        // The cast needs navigation_v_modulary_list to be a MyListView, which measures to the
        // height of all its rows.
        this.list = (MyListView) this.findViewById(R.id.navigation_v_modulary_list);
    }

    final ModulePageLayout layout;
    MyListView list;
}
