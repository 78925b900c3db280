/*
 * Builds the tab strip for a ContentActivityGroup. It inflates its layout into itself, copies the
 * "zidinfo" and "mitem" intent extras onto the group and wires the title bar, back and menu
 * handlers. It then adds one TabItemView per item and selects tab 0. Items come from zidInfo when
 * that extra is present, otherwise from menuItem. It writes straight into the group's fields, so
 * the group's titleBar, backButton, menuButton and tabLayout must already be set before this
 * constructor runs.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;

public final class ContentTabLayout extends RelativeLayout {
	public ContentTabLayout(ContentActivityGroup group, Context context) {
		super(context);
		this.group = group;
		let: {
			inflate(context, 2130903055, this);
			group.zidInfo = (ZidInfo) group.getIntent().getSerializableExtra("zidinfo");
			group.menuItem = (MenuItem) group.getIntent().getSerializableExtra("mitem");

			// bodyLayout is looked up among this view's inflated children, so it depends on the
			// inflate call above.
			group.bodyLayout = (LinearLayout) findViewById(R.id.body_layout);
			group.titleBar.setOnTouchListener(new ContentTouchListener(this, group));

			group.backButton.setOnClickListener(new ContentBackClickListener(this, group));

			group.menuButton.setOnClickListener(new ContentMenuClickListener(this, group));
			// 初始加载选中哪个页签?
			group.currentTab = 0;

			// zidInfo takes precedence; the items of menuItem are used only when the "zidinfo"
			// extra is absent.
			if (group.zidInfo != null) {
				group.tabViews = new TabItemView[group.zidInfo.items.size()];

				int i = 0;
				while (i < group.zidInfo.items.size()) {
					group.tabViews[i] = new TabItemView(group, context);
					RelativeLayout.LayoutParams _rl = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					group.tabViews[i].setLayoutParams(_rl);
					// An empty title is replaced inside the item itself, so later readers of that
					// item also see the default string.
					if (((ActionItem) group.zidInfo.items.get(i)).title.equals("")) {
						((ActionItem) group.zidInfo.items.get(i)).title = getResources()
								.getString(2131165245);
					}
					group.tabViews[i].label
							.setText(((ActionItem) group.zidInfo.items.get(i)).title);
					// Because currentTab was just set to 0, only the first tab's label and
					// indicator get the shared highlight colour. Every other tab gets a separate
					// indicator colour and label colour.
					if (group.currentTab == i) {
						group.tabViews[i].label.setTextColor(getResources().getColor(
								2131230764));
						group.tabViews[i].indicator.setBackgroundColor(getResources()
								.getColor(2131230764));
					} else {
						group.tabViews[i].indicator.setBackgroundColor(getResources()
								.getColor(2131230763));
						group.tabViews[i].label.setTextColor(getResources().getColor(
								2131230765));
					}
					// zidinfo tabs and menuItem tabs both use TabClickListener
					// below.
					group.tabViews[i]
							.setOnClickListener(new TabClickListener(this, group, i));

					// Each listener keeps its index i, which matches both the tab's slot in
					// tabViews and its position in the item list.
					group.tabLayout.addView(group.tabViews[i]);

					++i;
				}
			} else {
				group.tabViews = new TabItemView[group.menuItem.items.size()];

				int i = 0;
				while (i < group.menuItem.items.size()) {
					group.tabViews[i] = new TabItemView(group, context);
					RelativeLayout.LayoutParams _rl = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					group.tabViews[i].setLayoutParams(_rl);
					if (((ActionItem) group.menuItem.items.get(i)).title.equals("")) {
						((ActionItem) group.menuItem.items.get(i)).title = getResources()
								.getString(2131165245);
					}
					group.tabViews[i].label.setText(((ActionItem) group.menuItem.items.get(i)).title);
					if (group.currentTab == i) {
						group.tabViews[i].label.setTextColor(getResources().getColor(
								2131230764));
						group.tabViews[i].indicator.setBackgroundColor(getResources()
								.getColor(2131230764));
					} else {
						group.tabViews[i].indicator.setBackgroundColor(getResources()
								.getColor(2131230763));
						group.tabViews[i].label.setTextColor(getResources().getColor(
								2131230765));
					}
					group.tabViews[i].setOnClickListener(new TabClickListener(this, group, i));

					group.tabLayout.addView(group.tabViews[i]);
					++i;
				}
			}
			// This is called once every tab has been added. With an empty item list, tabViews is
			// empty but selectTab still receives 0.
			group.selectTab(group.currentTab);

		}
	}
	
	final ContentActivityGroup group;
}
