package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

/**
 * On any touch, hides the activity's menu bar and returns false, so the touched view still gets
 * the event.
 */
final class MenuBarTouchListener implements View.OnTouchListener
{
    private GridActivityHeader owner;

    MenuBarTouchListener(GridActivityHeader paramGridActivityHeader, CListGridActivity paramCListGridActivity)
    {
        this.owner = paramGridActivityHeader;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        this.owner.activity.menuBar.hide();
        return false;
    }
}
