package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

/**
 * On any touch, hides the activity's menu bar and returns false, so the view still handles the
 * touch.
 */
final class SecondMenuBarTouchListener implements View.OnTouchListener
{
    private GridActivityHeader owner;

    SecondMenuBarTouchListener(GridActivityHeader paramGridActivityHeader, CListGridActivity paramCListGridActivity)
    {
        this.owner = paramGridActivityHeader;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        this.owner.activity.menuBar.hide();
        return false;
    }
}
