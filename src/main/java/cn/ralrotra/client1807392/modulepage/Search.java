/*
 * Search module view: ModulePageLayout inflates it for the search kind and attaches a
 * SearchClickListener to button, which reads text when tapped.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.R;

/**
 * Search box module. The search click handler reads the query from text to build its URL; button
 * is the tappable label.
 */
class Search extends LinearLayout {

    public Search(ModulePageLayout layout, final Context context) {
        super(context);
        this.layout = layout;
        LayoutInflater.from(context).inflate(R.layout.style_search_modulepage,
                this);
        // Both views come from the inflated layout; the casts require those ids to be an EditText
        // and a TextView.
        this.text = (EditText) this.findViewById(R.id.search_modulary_text);
        this.button = (TextView) this.findViewById(R.id.search_modulary_btn);
    }

    final ModulePageLayout layout;
    EditText text;
    TextView button;
}
