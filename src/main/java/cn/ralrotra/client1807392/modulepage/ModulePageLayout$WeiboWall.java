package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.component.MyListView;

/**
 * Container that inflates its own layout into itself and keeps the list view for the wall's rows.
 */
class ModulePageLayout$WeiboWall extends LinearLayout
{

    public ModulePageLayout$WeiboWall(ModulePageLayout layout, Context context)
    {
        super(context);
        this.layout = layout;
        inflate(context, 0x7f030037, this);
        list = (MyListView)findViewById(0x7f0900ec);
    }

    MyListView list;
    final ModulePageLayout layout;
}
