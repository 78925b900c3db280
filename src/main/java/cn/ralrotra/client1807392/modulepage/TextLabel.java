/*
 * Styled text cell for text_label modules, placed side by side in a row by ModulePageLayout. The
 * constructor inflates the text layout, then applies width, single-line mode, frame style, colour,
 * size, padding and gravity from the module's ModuleStyle, with the colour depending on whether
 * the item is selected.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.FrameTextView;

import unnamed.ModuleStyle;

class TextLabel extends LinearLayout {

	public TextLabel(ModulePageLayout layout, final Context context, final ModuleStyle style, final boolean selected) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(R.layout.style_text_modulepage,
                this);
        this.text = (FrameTextView) this.findViewById(R.id.text_modulary_tv);
        // Width is fixed only when columns are set and styleType is above 1. It is screen width
        // less 20, split by columns, less 3; for example, 720 px and 4 columns give 172. Type 3 is
        // also single-line.
        if (style.columns > 0) {
            // The width is written into the view's existing layout params without calling
            // setLayoutParams; this works because the view has not been laid out yet.
            if (style.styleType > 1) {
                // Integer division rounds down before the 3 is subtracted, so cells may leave a
                // few pixels unused at the row's end.
                this.text.getLayoutParams().width = (layout.screenWidth - 20)
                        / style.columns - 3;
                if (style.styleType == 3) {
                    this.text.setSingleLine(true);
                }
            }
        }
        // applyStyle gets 1 when selected, 2 otherwise. The text colour set next then comes from
        // the style.
        this.text.applyStyle(style, selected ? 1 : 2, layout.colorSchema);
        if (selected) {
            this.text.setTextColor(style.selectedColor);
        } else {
            this.text.setTextColor(style.textColor);
        }
        // Size and padding ignore the style: 15 is in scale-independent pixels, while the padding
        // is in raw pixels.
        this.text.setTextSize(15.0F);
        this.text.setPadding(10, 10, 10, 10);
        // Other values keep the default gravity.
        switch (style.gravity) {
        case 1:
            this.text.setGravity(Gravity.CENTER);
            break;
        case 2:
            this.text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            break;
        case 3:
            this.text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            break;
        }
    }

    final ModulePageLayout layout;
    FrameTextView text;
}
