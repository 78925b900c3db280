/*
 * Builds a channel navigation block by inflating its horizontal layout into itself. The owning
 * ModulePageLayout is kept in layout, and the grid found in the layout is what gets filled with
 * entries.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGridView;

/**
 * Horizontal channel navigation block. It inflates its layout and keeps only the MyGridView, which
 * is left package-visible for filling.
 */
class Channelnavigate_H extends LinearLayout {

    public Channelnavigate_H(final ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(
                R.layout.style_channelnavigate_h_modulepage, this);
        // The cast needs navigation_h_modulary_grid to be a MyGridView, which measures to the
        // height of all its rows.
        this.grid = (MyGridView) this.findViewById(R.id.navigation_h_modulary_grid);
    }

    final ModulePageLayout layout;
    MyGridView grid;
}
