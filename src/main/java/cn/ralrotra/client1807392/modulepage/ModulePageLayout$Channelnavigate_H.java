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
class ModulePageLayout$Channelnavigate_H extends LinearLayout {

    public ModulePageLayout$Channelnavigate_H(final ModulePageLayout this$0, final Context context) {
        super(context);
        this.this$0 = this$0;
        LayoutInflater.from(context).inflate(
                R.layout.style_channelnavigate_h_modulepage, this);
        this.grid = (MyGridView) this.findViewById(R.id.navigation_h_modulary_grid);
    }

    final ModulePageLayout this$0;
    MyGridView grid;
}
