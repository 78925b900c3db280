/*
 * Constructing a wall both builds its children and finds the list, so list is ready once the
 * constructor returns.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;

import cn.ralrotra.client1807392.component.MyListView;

/**
 * Container that inflates its own layout into itself and keeps the list view for the wall's rows.
 */
class WeiboWall extends LinearLayout
{

    public WeiboWall(ModulePageLayout layout, Context context)
    {
        super(context);
        this.layout = layout;
        // Passing this as the root attaches the inflated views as children of this layout, which
        // lets the lookup below find the list.
        inflate(context, R.layout.style_weibowall_modulepage, this);
        // list is null if the layout has no view with this id.
        list = (MyListView)findViewById(R.id.weibowall_modulary_list);
    }

    MyListView list;
    final ModulePageLayout layout;
}
