/*
 * WeiboWallAdapter makes a new one on each bind and passes in the row's position. The handler
 * reads the adapter's module style, layout and colour schema at touch time rather than at
 * construction.
 */
package cn.ralrotra.client1807392.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.R;

/**
 * Touch feedback for the row at a fixed position. Down sets the pressed colour, and any action other
 * than move restores the style background. Styles 8 and 9 alternate colours by position
 * parity. Returning false lets clicks still fire.
 */
class WallRowTouchListener
    implements View.OnTouchListener
{

    public boolean onTouch(View v, MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
            v.setBackgroundColor(v.getResources().getColor(R.color.item_pressed));
        else
        if(event.getAction() != MotionEvent.ACTION_MOVE)
        {
            // Three steps run in order, and each can overwrite the last: item_background for any
            // non-zero style, then the base colour from setBGColor, then the parity colour. For
            // style 9 at position 3 the row ends on oddColor1.
            if(adapter.moduleStyle.bgStyle != 0)
                v.setBackgroundColor(v.getResources().getColor(R.color.item_background));
            adapter.layout.setBGColor(v, adapter.moduleStyle.bgStyle);
            if(adapter.moduleStyle.bgStyle > 7)
                if(adapter.moduleStyle.bgStyle == 8)
                {
                    if(position % 2 == 0)
                        v.setBackgroundColor(adapter.layout.colorSchema.evenColor2);
                    else
                        v.setBackgroundColor(adapter.layout.colorSchema.oddColor2);
                } else
                if(adapter.moduleStyle.bgStyle == 9)
                    if(position % 2 == 0)
                        v.setBackgroundColor(adapter.layout.colorSchema.evenColor1);
                    else
                        v.setBackgroundColor(adapter.layout.colorSchema.oddColor1);
        }
        return false;
    }

    final WeiboWallAdapter adapter;
    /**
     * Fixed at construction; it matches the row only because the adapter replaces this listener on
     * every bind.
     */
    final int position;

    WallRowTouchListener(WeiboWallAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
