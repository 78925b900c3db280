/*
 * Inflates tab_item into this LinearLayout in the constructor, then looks up label and indicator
 * inside it, so both fields are set before the view is used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;

/** A tab of the content group: its title over a bar that marks the current tab. */
public final class TabItemView extends LinearLayout {
    public final TextView label;
    public final View indicator;

    public TabItemView(ContentActivityGroup group, Context context) {
	super(context);
	inflate(context, R.layout.tab_item, this);
	label = (TextView) findViewById(R.id.tab_label);
	indicator = findViewById(R.id.tab_indicator);
    }
}
