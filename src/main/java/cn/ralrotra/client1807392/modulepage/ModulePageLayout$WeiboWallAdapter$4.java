package cn.ralrotra.client1807392.modulepage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback for the row at a fixed position. Down (0) sets the pressed colour, and any action
 * other than move (2) restores the style background. Styles 8 and 9 alternate colours by position
 * parity. Returning false lets clicks still fire.
 */
class ModulePageLayout$WeiboWallAdapter$4
    implements android.view.View.OnTouchListener
{

    public boolean onTouch(View v, MotionEvent event)
    {
        if(event.getAction() == 0)
            v.setBackgroundColor(v.getResources().getColor(0x7f08002a));
        else
        if(event.getAction() != 2)
        {
            if(adapter.moduleStyle.bgStyle != 0)
                v.setBackgroundColor(v.getResources().getColor(0x7f08002b));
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

    final ModulePageLayout$WeiboWallAdapter adapter;
    final int position;

    ModulePageLayout$WeiboWallAdapter$4(ModulePageLayout$WeiboWallAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
