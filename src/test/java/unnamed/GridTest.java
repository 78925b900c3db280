/*
 * Drives the two grid screens, CListGridActivity and CListGridImgTxtActivity, under Robolectric
 * against the server that the StandIn rule runs, and reaches them through the actions the data
 * gives. Each test resolves an ActionItem, either by id through ImageUtil.findAction or by walking
 * a loaded content list in window(). It turns that item into an Intent with
 * ActionDispatcher.intentFor, builds the activity, and polls with waitFor until a title or a
 * dialog appears, because loading happens off the test thread. Clicks are made on views fetched
 * from the adapters, and what a screen would start is read back from its shadow. Scroll listeners
 * are built by hand around the grid's grandparent view to drive paging.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGridImageTextItem;

/** The grids (action types 2 and 3) as main's actions open them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /**
     * Runs the server for each test; tests switch it off and on mid-test through
     * standIn.server.stop() and standIn.start() to provoke and then clear load errors.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Every call here passes true as the second argument and keeps only the item of the result, so
     * a lookup failure shows up as an exception from findAction or a null item.
     */
    private static ActionItem action(int actionId) throws Exception {
	return ImageUtil.findAction(RuntimeEnvironment.getApplication(), true, actionId).item;
    }

    /** The screen of the action, opened as ActionDispatcher opens it, once its page is in. */
    private static <T extends Activity> T open(ActionItem action, Class<T> screen)
	    throws Exception {
	// buildActivity below builds whatever class it is given, whatever the intent names, so this
	// assertion is what ties the test to the screen ActionDispatcher would really choose for the
	// action.
	Intent intent = ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action);
	assertEquals(screen.getName(), intent.getComponent().getClassName());
	T activity = Robolectric.buildActivity(screen, intent).setup().get();
	// Returns once either the title is filled (the page loaded) or an alert dialog is up (the load
	// failed), so callers can assert on either outcome.
	waitFor(() -> title(activity).length() > 0 || dialog() != null);
	return activity;
    }

    private static String title(Activity activity) {
	// An empty title means the page has not loaded yet; open() relies on that to know when to
	// return.
	return ((TextView) activity.findViewById(R.id.titleText)).getText().toString();
    }

    private static ActionItem opened(Activity activity) {
	// getNextStartedActivity removes the intent it returns, so each call sees only what was
	// started since the previous call; null means nothing was started.
	Intent next = shadowOf(activity).getNextStartedActivity();
	// The started screen is identified by its ActionItem extra, not by its component, so any
	// screen type counts.
	return next == null ? null : (ActionItem) next.getSerializableExtra("ActionItem");
    }

    /** The row of the channel list (or choice list) at that position: its title. */
    private static TextView channel(Activity activity, int position) {
	// Both grid screens use the same list id for their side list, so this helper serves the
	// channel list of one screen and the choice list of the other.
	ListView list = (ListView) activity.findViewById(R.id.grid_channels);
	// A fresh row is built with no convert view, so its text colour reflects the adapter's current
	// selection rather than a recycled row's state.
	return (TextView) list.getAdapter().getView(position, null, list)
		.findViewById(R.id.grid_channel_title);
    }

    private static int color(int id) {
	// The colour resource is resolved to the plain int that getCurrentTextColor returns, so the
	// two can be compared directly.
	return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    @Test
    public void theGridShowsAlbumsAndChannelsLoadsMoreAndOpensAnAlbum() throws Exception {
	// Action 1002 is the albums grid: its first page holds five cells, and the first channel
	// starts out marked with the selected colour.
	CListGridActivity grid = open(action(1002), CListGridActivity.class);
	assertEquals("Pictures", title(grid));
	assertEquals(5, grid.gridView.getAdapter().getCount());
	assertEquals(color(R.color.channel_selected), channel(grid, 0).getCurrentTextColor());
	// Clicking cell 1 dispatches that album's action, and the action's title is read from the
	// started intent.
	grid.gridView.getAdapter().getView(1, null, grid.gridView).performClick();
	assertEquals("Shop window", opened(grid).title);

	// The listener takes the view two levels above the grid, cast to GridActivityHeader, together
	// with the activity whose page counter it advances.
	LoadMoreScrollListener scroll = new LoadMoreScrollListener(
		(GridActivityHeader) grid.gridView.getParent().getParent(), grid);
	// The arguments are (first visible, visible count, total). Here 0 + 3 < 5, so the end is not
	// reached and the page stays 1. On the next call 2 + 3 = 5 reaches the end, so page 2 is
	// fetched and the count grows from 5 to 7.
	scroll.onScroll(grid.gridView, 0, 3, 5);
	assertEquals(1, grid.page);
	scroll.onScroll(grid.gridView, 2, 3, 5);
	waitFor(() -> grid.gridView.getAdapter().getCount() == 7);
	assertEquals(2, grid.page);
	// the last page is in: the end loads nothing more
	scroll.onScroll(grid.gridView, 4, 3, 7);
	// The page counter stays at 2 after the end is reached a second time, which shows that no
	// further page was requested.
	assertEquals(2, grid.page);
	// an album without actions opens nothing
	grid.gridView.getAdapter().getView(6, null, grid.gridView).performClick();
	// Cell 6, from the second page, has no actions, so its click starts nothing.
	assertNull(opened(grid));
    }

    @Test
    public void aChannelSwitchesTheGridAndAThumbnailLoadsItsItemsList() throws Exception {
	CListGridActivity grid = open(action(1002), CListGridActivity.class);
	// Clicking the second channel reloads the same grid with that channel's content, titled Offers
	// and holding two cells.
	channel(grid, 1).performClick();
	waitFor(() -> title(grid).equals("Offers"));
	assertEquals(2, grid.gridView.getAdapter().getCount());
	// getSelectedIndex is a static accessor on the activity class that takes the instance and
	// returns the channel marked as chosen.
	assertEquals(1, CListGridActivity.getSelectedIndex(grid));
	assertEquals(color(R.color.channel_selected), channel(grid, 1).getCurrentTextColor());
	// A thumbnail in this channel does not start a new screen: it loads its items list into the
	// same grid, so the title changes in place and the channel list is hidden.
	grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
	waitFor(() -> title(grid).equals("Cup offers"));
	// Grid items are AlbumInfo objects, so the second loaded item can be checked by its title.
	assertEquals("Mug", ((AlbumInfo) grid.gridView.getAdapter().getItem(1)).title);
	assertEquals(View.GONE, grid.findViewById(R.id.grid_channels).getVisibility());
    }

    @Test
    public void theImageTextGridShowsGoodsAndPlainCellsAndLoadsMore() throws Exception {
	// window() resolves the image-text grid's action from the albums data, so this screen is
	// reached the same way a user would reach it.
	CListGridImgTxtActivity window = open(window(), CListGridImgTxtActivity.class);
	assertEquals("Shop window", title(window));
	assertEquals(5, window.gridView.getAdapter().getCount());
	View cup = window.gridView.getAdapter().getView(0, null, window.gridView);
	// The first cell carries a price, an original price and a label, each shown with the currency
	// sign as checked here.
	assertEquals("¥12", text(cup, R.id.grid_goods_price));
	assertEquals("¥15", text(cup, R.id.grid_goods_original_price));
	assertEquals("Sale", text(cup, R.id.grid_goods_label));
	View plate = window.gridView.getAdapter().getView(1, null, window.gridView);
	// A cell without an original price or a label hides those views rather than showing them
	// empty.
	assertEquals(View.GONE, plate.findViewById(R.id.grid_goods_original_price).getVisibility());
	assertEquals(View.GONE, plate.findViewById(R.id.grid_goods_label).getVisibility());
	cup.performClick();
	assertEquals("Cups", opened(window).title);
	// Cell 2 is a plain image-text item whose view is the MyGridImageTextItem itself; its click
	// target is the image, not the whole cell.
	MyGridImageTextItem recipes = (MyGridImageTextItem) window.gridView.getAdapter()
		.getView(2, null, window.gridView);
	assertEquals("Cook with our plates", recipes.summary.getText().toString());
	recipes.image.performClick();
	assertEquals("Recipes", opened(window).title);
	assertEquals(color(R.color.channel_selected), channel(window, 0).getCurrentTextColor());

	// This is the same paging check as for the album grid, but it uses GridScrollListener over
	// GridActivityView and the activity's currentPage field.
	GridScrollListener scroll = new GridScrollListener(
		(GridActivityView) window.gridView.getParent().getParent(), window);
	scroll.onScroll(window.gridView, 2, 3, 5);
	waitFor(() -> window.gridView.getAdapter().getCount() == 7);
	assertEquals(2, window.currentPage);
	scroll.onScroll(window.gridView, 4, 3, 7);
	assertEquals(2, window.currentPage);
    }

    @Test
    public void aChoiceSwitchesTheImageTextGridAndAPictureLoadsItsParamsList() throws Exception {
	CListGridImgTxtActivity window = open(window(), CListGridImgTxtActivity.class);
	// On this screen the side list holds choices; clicking the second one loads Prints, which has
	// two cells.
	channel(window, 1).performClick();
	waitFor(() -> title(window).equals("Prints"));
	assertEquals(2, window.gridView.getAdapter().getCount());
	assertEquals(1, CListGridImgTxtActivity.getSelectedIndex(window));
	// Picture 1 opens its params list in place: the activity's actionItem takes that picture's
	// param, and the grid shows a single cell.
	window.gridView.getAdapter().getView(1, null, window.gridView).performClick();
	waitFor(() -> title(window).equals("Plate offers"));
	assertEquals("3292", window.actionItem.param);
	assertEquals(1, window.gridView.getAdapter().getCount());
    }

    @Test
    public void loadErrorsOfferARetryAndAFailedStatusItsActionsAndRetry() throws Exception {
	ActionItem albums = action(1002);
	// The server is stopped before the screen opens, so the first load fails; open() returns on
	// the error dialog because the title stays empty.
	standIn.server.stop();
	CListGridActivity grid = open(albums, CListGridActivity.class);
	assertEquals(grid.getString(R.string.load_error), shadowOf(dialog()).getMessage()
		.toString());
	// The server is restarted before the positive button is clicked, so the retry it triggers
	// succeeds and the Pictures title appears.
	standIn.start();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> title(grid).equals("Pictures"));

	ActionItem nothing = window();
	// The server does not know this source id, so it answers with a status whose message becomes
	// the dialog title and whose first item is the retry.
	nothing.sourceId = "nothing";
	CListGridImgTxtActivity window = open(nothing, CListGridImgTxtActivity.class);
	assertEquals("No such list.", shadowOf(dialog()).getTitle().toString());
	assertEquals(window.getString(R.string.retry), shadowOf(dialog()).getItems()[0]);
	// The server is stopped again before retry is picked, so the retry ends in a load error rather
	// than another status.
	standIn.server.stop();
	shadowOf(dialog()).clickOnItem(0);
	// The status dialog shows items and the error dialog shows a message, so waiting for a message
	// tells the new dialog apart from the old one.
	waitFor(() -> dialog() != null && shadowOf(dialog()).getMessage() != null);
	assertEquals(window.getString(R.string.load_error), shadowOf(dialog()).getMessage()
		.toString());
    }

    /** The actions of a status, then a retry unless noRetry: the others open nothing. */
    @Test
    public void aStatusDialogDispatchesItsActionsRetriesAfterThemAndElseDoesNothing()
	    throws Exception {
	CListGridActivity grid = open(action(1002), CListGridActivity.class);
	DialogData status = new DialogData();
	// The status reuses the grid's menu items as its actions. Indexes 0 and 1 dispatch actions,
	// and index 2, which comes after them, is the retry.
	status.actions = grid.data.menuItems;
	GridDialogClickListener choice = new GridDialogClickListener(grid, status, null);
	choice.onClick(null, 1);
	assertEquals("Offers", opened(grid).title);
	// data is cleared first so that the wait can detect the reload that the retry starts.
	grid.data = null;
	choice.onClick(null, 2);
	waitFor(() -> grid.data != null && !grid.loading);
	status.noRetry = true;
	grid.data = null;
	choice.onClick(null, 2);
	// With noRetry set there is nothing to wait for, so a fixed pause gives any stray load time to
	// run before the check that data stayed null.
	Thread.sleep(200);
	assertNull(grid.data);
	assertNull(opened(grid));

	CListGridImgTxtActivity window = open(window(), CListGridImgTxtActivity.class);
	// ChoiceDialogListener plays the same role on the image-text grid; its retry refills result
	// instead of data.
	ChoiceDialogListener listener = new ChoiceDialogListener(window, status, null);
	listener.onClick(null, 0);
	assertEquals("Albums", opened(window).title);
	window.result = null;
	listener.onClick(null, 2);
	Thread.sleep(200);
	assertNull(window.result);
	status.noRetry = false;
	listener.onClick(null, 2);
	waitFor(() -> window.result != null && !window.loading);
    }

    /** The action of the grid's album that leads to the image-text grid. */
    private static ActionItem window() throws Exception {
	// Loads page 1 of the albums list and takes album 1's second action, which leads to the
	// image-text grid.
	return ImageUtil.loadContentList(RuntimeEnvironment.getApplication(), action(1002), 1, 0,
		false).albumItems.get(1).actions.get(1);
    }

    @Test
    public void insideTheContentGroupBothGridsUseTheGroupsTitleAndMenu() throws Exception {
	// As in ContentGroupTest: the group's tabs start without the SDK-sandbox check.
	FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
	// Flags reads its values through the static FEATURE_FLAGS field, so installing the fake there
	// makes the flag read as false.
	flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
	ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	// The ZidInfo for 102 goes in as the group's extra; the group's current tab is then expected
	// to be the albums grid.
	Intent tabs = new Intent().putExtra("zidinfo", ImageUtil.findZidInfo(
		RuntimeEnvironment.getApplication(), 102, true, false));
	ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, tabs)
		.setup().get();
	CListGridActivity grid = (CListGridActivity) group.getLocalActivityManager()
		.getCurrentActivity();
	// In inner mode the grid writes to the group's static titleText and menuBar instead of its own
	// title bar.
	assertTrue(grid.innerMode);
	waitFor(() -> grid.data != null && !grid.loading);
	assertEquals("Pictures", ContentActivityGroup.titleText.getText().toString());
	assertEquals(2, ContentActivityGroup.menuBar.getAdapter().getCount());
	ContentActivityGroup.menuBar.show();
	// A touch-down on the grid hides a menu bar that is open.
	grid.gridView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());

	CListGridImgTxtActivity window = Robolectric.buildActivity(CListGridImgTxtActivity.class,
		ActionDispatcher.intentFor(group, window()).putExtra("InnerMode", true)).setup().get();
	waitFor(() -> window.result != null && !window.loading);
	assertEquals("Shop window", ContentActivityGroup.titleText.getText().toString());
	ContentActivityGroup.menuBar.show();
	window.gridView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1,
		0));
	assertEquals(View.GONE, ContentActivityGroup.menuBar.getVisibility());
    }

    private static String text(View view, int id) {
	// Returns the text of the view with that id inside a cell.
	return ((TextView) view.findViewById(id)).getText().toString();
    }
}
