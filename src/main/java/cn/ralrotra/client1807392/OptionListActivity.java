/*
 * Options screen. onCreate sets an OptionListView built on this activity as the content and titles
 * the bar with the intent's ActionItem. loadOptions then fills listView with one OptionItem per
 * entry of the option_names array and hands them to OptionMenuAdapter.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.OptionItem;
import unnamed.OptionListView;
import unnamed.OptionMenuAdapter;

/**
 * The options: files, settings, the update check, clearing the cache, about and exit, each row
 * opening what its value names (OptionMenuAdapter).
 */
public class OptionListActivity extends BaseActivity {
    public ListView listView;
    /** The options' panel, whose background the rows set. */
    public View optionsLayout;
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	optionsLayout = new OptionListView(this, this);
	setContentView(optionsLayout);
	titleText.setText(((ActionItem) getIntent().getSerializableExtra("ActionItem")).title);
    }

    /** Lists the options of the app, valued 1 to 6 in their order. */
    public static void loadOptions(OptionListActivity activity) {
	// listView must already be set, since the adapter is attached to it below.
	ArrayList<OptionItem> items = new ArrayList<OptionItem>();
	String[] names = activity.getResources().getStringArray(R.array.option_names);
	for(int i = 0; i < names.length; i++) {
	    // Values follow the array order from 1: index 0 gets 1, index 5 gets 6.
	    items.add(new OptionItem(activity, names[i], i + 1));
	}
	activity.listView.setAdapter(new OptionMenuAdapter(activity, activity, items));
    }
}
