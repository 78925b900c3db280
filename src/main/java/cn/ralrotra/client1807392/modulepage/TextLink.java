/*
 * Plain text row for text_link modules: ModulePageLayout stacks one per item in a vertical column,
 * sets its HTML title, and attaches a TextItemClickListener.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.FrameTextView;

/**
 * Inflates the same layout as TextLabel but applies no styling, leaving size, colour and gravity
 * to whoever fills it.
 */
class TextLink extends LinearLayout {

    public TextLink(final ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(R.layout.style_text_modulepage,
                this);
        // text is the only child that callers touch; the cast requires the view with this id to be
        // a FrameTextView.
        this.text = (FrameTextView) this.findViewById(R.id.text_modulary_tv);
    }

    final ModulePageLayout layout;
    FrameTextView text;
}
