package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

/**
 * Each tap toggles the activity's menu bar between showing and hidden.
 */
final class MenuButtonClickListener implements View.OnClickListener
{
    private GridActivityHeader owner;

    MenuButtonClickListener(GridActivityHeader paramGridActivityHeader, CListGridActivity paramCListGridActivity)
    {
        this.owner = paramGridActivityHeader;
    }

    public final void onClick(View paramView)
    {
        this.owner.activity.menuBar.toggle();
    }
}
