/*
 * Title bar for text_title modules. ModulePageLayout sets the module title as HTML, takes its
 * background and text colour from setBGColor, and makes it clickable when items exist.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;

import cn.ralrotra.client1807392.component.FrameTextView;

/**
 * Row view that inflates its own layout into itself and keeps the text view for callers to fill.
 */
class TextTitle extends LinearLayout
{

    public TextTitle(ModulePageLayout layout, Context context)
    {
        super(context);
        this.layout = layout;
        // The static View.inflate with this as root attaches the layout's views to this row, so
        // the findViewById below finds the title text.
        inflate(context, R.layout.style_texttitle_modulepage, this);
        text = (FrameTextView)findViewById(R.id.texttitle_modulary_tv);
    }

    FrameTextView text;
    final ModulePageLayout layout;
}
