package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.component.FrameTextView;

/**
 * Row view that inflates its own layout into itself and keeps the text view for callers to fill.
 */
class ModulePageLayout$TextTitle extends LinearLayout
{

    public ModulePageLayout$TextTitle(ModulePageLayout layout, Context context)
    {
        super(context);
        this.layout = layout;
        inflate(context, 0x7f030039, this);
        text = (FrameTextView)findViewById(0x7f0900ef);
    }

    FrameTextView text;
    final ModulePageLayout layout;
}
