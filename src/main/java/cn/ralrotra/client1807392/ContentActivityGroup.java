/*
 * Builds a titled frame whose body holds a ContentTabLayout, and on selectTab runs the chosen
 * tab's action as a child activity inside bodyLayout. The title, menu bar and body views are
 * stored in static fields, so the child screens reach the most recently created group, and a
 * second group overwrites them. selectTab reads tabViews and bodyLayout, which onCreate never
 * assigns itself, so both must be set before a tab is selected.
 */
package cn.ralrotra.client1807392;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.component.MainView;
import cn.ralrotra.client1807392.component.MenuBar;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ContentTabLayout;
import unnamed.MenuItem;
import unnamed.TabItemView;
import unnamed.ZidInfo;

/**
 * Content with tabs: opened with a ZidInfo as "zidinfo" or a module item as "mitem", it shows a
 * tab per action and the current tab's screen in its body. The screens inside reach its title,
 * menu bar and body through the static members.
 */
public class ContentActivityGroup extends ActivityGroup {
    public static TextView titleText;
    public static MenuBar menuBar;
    public static MainView mainView;

    public ZidInfo zidInfo;
    public MenuItem menuItem;
    public View titleBar;
    public View backButton;
    public View menuButton;
    public LinearLayout tabLayout;
    public LinearLayout bodyLayout;
    public TabItemView[] tabViews;
    public int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.group_frame);
	titleBar = findViewById(R.id.titlebar);
	backButton = findViewById(R.id.btn_left);
	menuButton = findViewById(R.id.btn_menu);
	titleText = (TextView) findViewById(R.id.titleText);
	menuBar = (MenuBar) findViewById(R.id.menuBar);
	mainView = (MainView) findViewById(R.id.body);
	mainView.menuBar = menuBar;
	tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
	findViewById(R.id.leftLayout).setVisibility(View.VISIBLE);
	((ImageButton) backButton).setImageResource(R.drawable.btn_back);
	menuBar.setlistAdapter(this, null);
	mainView.addView(new ContentTabLayout(this, this));
	// zidInfo wins over menuItem. One of them must already be set when this line runs, or
	// menuItem.title throws a NullPointerException.
	titleText.setText(zidInfo != null ? zidInfo.title : menuItem.title);
    }

    /** Highlights the tab and shows its screen in the body. */
    public void selectTab(int index) {
	currentTab = index;
	// Every tab is recoloured, not just the old and new one. The tab at index gets tab_selected
	// for both text and indicator; the others get tab_text and item_background.
	for(int i = 0; i < tabViews.length; i++) {
	    int color = getResources().getColor(i == index ? R.color.tab_selected : R.color.tab_text);
	    tabViews[i].label.setTextColor(color);
	    tabViews[i].indicator.setBackgroundColor(getResources().getColor(
		    i == index ? R.color.tab_selected : R.color.item_background));
	}
	// The item list is picked the same way as the title, so tab i runs items.get(i). An index past
	// the list throws.
	ArrayList<ActionItem> tabs = zidInfo != null ? zidInfo.items : menuItem.items;
	Intent intent = ActionDispatcher.intentFor(this, tabs.get(index));
	// The old screen is removed even when no intent comes back, so a tab without a screen leaves
	// the body empty.
	bodyLayout.removeAllViews();
	if(intent != null) {
	    intent.putExtra("InnerMode", true);
	    // Each tab starts under its own id, for example "tab2" for index 2. InnerMode tells the
	    // child that it runs inside this group.
	    View screen = getLocalActivityManager().startActivity("tab" + index, intent)
		    .getDecorView();
	    bodyLayout.addView(screen, ViewGroup.LayoutParams.MATCH_PARENT,
		    ViewGroup.LayoutParams.MATCH_PARENT);
	}
    }
}
