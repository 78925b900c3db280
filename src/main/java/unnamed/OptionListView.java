/*
 * Root view of the option list screen. It inflates the layout and hands the list view to the
 * activity. It shows the title bar with only a back button, hiding the menu bar and menu button,
 * and then has the activity load its options.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.OptionListActivity;

public final class OptionListView extends RelativeLayout {
	final OptionListActivity activity;

	public OptionListView(OptionListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903118, this);
		activity.listView = (ListView) findViewById(2131296524);
		activity.listView.setDividerHeight(1);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.menuBar.setVisibility(View.GONE);
		activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
		activity.btn_left.setOnClickListener(new OptionBackClickListener(this, activity));
		// This is called last, once the list view is stored on the activity and the title bar is
		// set up.
		OptionListActivity.loadOptions(activity);
	}
}
