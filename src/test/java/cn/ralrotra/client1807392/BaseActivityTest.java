/*
 * Checks on a Robolectric activity that initView builds the title bar and menu bar frame, that a
 * layout set after it lands inside the body view, and that the menu bar lists entry titles, shows
 * and hides, and starts an entry's action when tapped.
 */
package cn.ralrotra.client1807392;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

import unnamed.ActionItem;

/** The title bar and menu bar that initView puts around a screen's own layout. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void initViewKeepsTheScreenLayoutSetBeforeOrAfterIt() {
	BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	TextView screen = new TextView(activity);
	activity.initView();
	// Set after initView, the screen must end up as a child of the body view rather than replacing
	// the frame.
	activity.setContentView(screen);
	activity.titleText.setText("Login");
	assertNotNull(screen.getParent());
	assertSame(activity.findViewById(R.id.titleText), activity.titleText);
	assertSame(activity.findViewById(R.id.body), screen.getParent());
	// A second initView keeps the screen in place.
	activity.initView();
	assertSame(activity.findViewById(R.id.body), screen.getParent());
    }

    @Test
    public void theMenuBarListsItsEntriesAndOpensAndCloses() {
	BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	activity.initView();
	ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
	entries.add(new ActionItem());
	entries.get(0).title = "Refresh";
	activity.menuBar.setlistAdapter(activity, entries);
	// The adapter's item is the entry's title string, and a fresh menu bar starts hidden.
	assertEquals("Refresh", activity.menuBar.getAdapter().getItem(0));
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	activity.menuBar.toggle();
	assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
	activity.menuBar.hide();
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	// A tapped entry closes the menu and opens its action.
	entries.get(0).type = 2;
	activity.menuBar.toggle();
	activity.menuBar.performItemClick(null, 0, 0);
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	assertEquals(CListGridActivity.class.getName(), Shadows.shadowOf(activity)
		.getNextStartedActivity().getComponent().getClassName());
	// A null entry list gives an empty adapter rather than failing.
	activity.menuBar.setlistAdapter(activity, null);
	assertEquals(0, activity.menuBar.getAdapter().getCount());
    }
}
