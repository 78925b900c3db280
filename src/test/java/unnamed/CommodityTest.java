/*
 * Opens CommodityDetailPageActivity, PersonDetailPageActivity and WeiboDetailPageActivity from
 * intents built by ActionDispatcher.intentFor, either from a bare ActionItem or from a tap in
 * main, and waits for each page's load to end. A goods page signals the end by closing its
 * progress dialog; post and person pages by having page data with no load running. Assertions read
 * the views through the pages' static accessors and check what taps start through the "ActionItem"
 * extra of the next started activity. Refused loads are checked through the alert and its
 * listener, and the person page's load task is run by hand to show that a load is skipped while
 * another runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.PersonDetailPageActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.ShareActivity;
import cn.ralrotra.client1807392.WeiboDetailPageActivity;
import cn.ralrotra.client1807392.main;

/** The commodity and person pages, opened as the app opens them, against the stand-in standIn.server. */
@RunWith(RobolectricTestRunner.class)
public class CommodityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static Intent intent(int type, int actionId) {
	// Only type and actionId are set; the tests use type 9 for goods, 12 for a post and 13 for a
	// person.
	ActionItem action = new ActionItem();
	action.type = type;
	action.actionId = actionId;
	return ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action);
    }

    private static CommodityDetailPageActivity goods(Intent intent) throws Exception {
	CommodityDetailPageActivity page = Robolectric.buildActivity(
		CommodityDetailPageActivity.class, intent).setup().get();
	// The goods load is over once the page's progress dialog no longer shows.
	waitFor(() -> !CommodityDetailPageActivity.getProgressDialog(page).isShowing());
	return page;
    }

    private static PersonDetailPageActivity person(Intent intent) throws Exception {
	PersonDetailPageActivity page = Robolectric.buildActivity(PersonDetailPageActivity.class,
		intent).setup().get();
	// Both conditions are needed: data alone could belong to a load that is still running, and a
	// false loading flag alone also holds before the first load starts.
	waitFor(() -> PersonDetailPageActivity.getPageData(page) != null
		&& !PersonDetailPageActivity.isLoading(page));
	return page;
    }

    private static String text(TextView view) {
	return view.getText().toString();
    }

    /** The action that the tap on the view opened. */
    private static ActionItem opened(Activity page, View view) {
	// Under Robolectric the click runs at once on the main thread, so the started intent is
	// already recorded when it is read.
	view.performClick();
	return (ActionItem) shadowOf(page).getNextStartedActivity().getSerializableExtra(
		"ActionItem");
    }

    @Test
    public void theModulePagesGoodsShowWithTheirPicturesAndButtonsThatOpenWhatThePageHolds()
	    throws Exception {
	// A stored login string and a NotifyLastCheckDate of today, in "yyyy-MM-dd" form, are written
	// to the "login" preferences before main is built, so main starts from that state.
	RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
		.putString("loginstr", "stored-login").putString("NotifyLastCheckDate",
			new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
	main home = Robolectric.buildActivity(main.class).setup().get();
	// main builds its module list only after its load, so the test waits for that view to exist.
	waitFor(() -> home.findViewById(R.id.weibowall_modulary_list) != null);
	((ListView) home.findViewById(R.id.weibowall_modulary_list)).getAdapter()
		.getView(2, null, null).performClick();
	// The module item at position 2 started the goods page; goods() builds the page from that
	// intent.
	CommodityDetailPageActivity page = goods(shadowOf(home).getNextStartedActivity());
	assertEquals("Tea cup", text(page.titleText));
	assertEquals("Tea cup", text(CommodityDetailPageActivity.getTitleView(page)));
	assertEquals("12.00", text(CommodityDetailPageActivity.getPriceLabelView(page)));
	TextView original = CommodityDetailPageActivity.getOriginalPriceView(page);
	assertEquals("15.00", text(original));
	// The flags must equal STRIKE_THRU_TEXT_FLAG exactly, so the old price is struck through and
	// no other paint flag is set.
	assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, original.getPaint().getFlags());
	// The picture is 95 percent of the screen width in integer arithmetic: a 480 pixel screen
	// gives 95 * 480 / 100 = 456.
	assertEquals(95 * page.screenWidth / 100,
		CommodityDetailPageActivity.getPictureView(page).getLayoutParams().width);
	assertEquals("Shop team", text(CommodityDetailPageActivity.getContactNameView(page)));
	// The brand icon's tag holds the full URL it was loaded from, the server's address included.
	assertEquals("http://127.0.0.1:8099/files/icon_48x48.png",
		CommodityDetailPageActivity.getBrandIconView(page).getTag());

	CommodityDetailPageActivity.getPictureView(page).performClick();
	// The picture tap starts the album with both of the goods' pictures in "piclist".
	assertEquals(2, shadowOf(page).getNextStartedActivity().getStringArrayExtra("piclist")
		.length);
	// Each button opens the action that the page data holds for it; since opened takes each intent
	// away, every check reads only its own tap.
	assertEquals(3601, opened(page, CommodityDetailPageActivity.getInfoButton(page)).actionId);
	assertEquals(1111, opened(page, CommodityDetailPageActivity.getServiceButton(page)).actionId);
	// The contact opens an action of type 13, the type the person page is opened with below.
	assertEquals(13, opened(page, CommodityDetailPageActivity.getContactLayout(page)).type);
	assertEquals(3602, opened(page, CommodityDetailPageActivity.getBrandClickView(page)).actionId);
	ListAdapter grid = CommodityDetailPageActivity.getImageGrid(page).getAdapter();
	assertEquals(2, grid.getCount());
	// The grid's first cell opens goods 1312, which the next test opens directly.
	assertEquals(1312, opened(page, grid.getView(0, null, null)).actionId);

	CommodityDetailPageActivity.getShareButton(page).performClick();
	Intent share = shadowOf(page).getNextStartedActivity();
	assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
	// The share button starts ShareActivity with the goods' title in "Title".
	assertEquals("Tea cup", share.getStringExtra("Title"));
    }

    @Test
    public void goodsWithoutButtonsContactBrandOrPicturesHideThem() throws Exception {
	// Goods 1312 has no buttons, contact or pictures: the page hides those parts instead of
	// showing them empty.
	CommodityDetailPageActivity page = goods(intent(9, 1312));
	assertEquals("Coffee cup", text(CommodityDetailPageActivity.getTitleView(page)));
	assertEquals(View.GONE, CommodityDetailPageActivity.getInfoButton(page).getVisibility());
	assertEquals(View.GONE, CommodityDetailPageActivity.getContactLayout(page).getVisibility());
	assertEquals(View.GONE, CommodityDetailPageActivity.getImagesLayout(page).getVisibility());
	// Without pictures the main picture gets no click listener, so a tap starts no album.
	assertFalse(CommodityDetailPageActivity.getPictureView(page).hasOnClickListeners());
    }

    @Test
    public void thePostsWriterOpensThePersonPageWhoseRowsOpenTheirPostsAndPictures()
	    throws Exception {
	WeiboDetailPageActivity post = Robolectric.buildActivity(WeiboDetailPageActivity.class,
		intent(12, 1111)).setup().get();
	waitFor(() -> WeiboDetailPageActivity.getPageData(post) != null
		&& !WeiboDetailPageActivity.isLoading(post));
	// A tap on the writer's name starts the person page, which person() builds from that intent.
	WeiboDetailPageActivity.getUserNameView(post).performClick();
	PersonDetailPageActivity page = person(shadowOf(post).getNextStartedActivity());
	assertEquals("Shop team", text(page.titleText));
	assertEquals(View.GONE, PersonDetailPageActivity.getGenderView(page).getVisibility());
	assertEquals("1 Market Street", text(PersonDetailPageActivity.getLocationView(page)));
	ListAdapter rows = PersonDetailPageActivity.getDetailList(page).getAdapter();
	assertEquals(3, rows.getCount());
	View first = rows.getView(0, null, null);
	// Row 0 is a plain post: its retweet block is hidden, and its picture opens the viewer with
	// that picture's path.
	assertEquals("10:20 from the shop", text((TextView) first.findViewById(R.id.detail_info)));
	assertEquals(View.GONE, first.findViewById(R.id.detail_retweet).getVisibility());
	first.findViewById(R.id.detail_picture).performClick();
	Intent picture = shadowOf(page).getNextStartedActivity();
	assertEquals("/files/picture_red.png", picture.getStringExtra("SourceID"));
	// The repost shows the post it reposts, with that post's counts.
	View repost = rows.getView(1, null, null);
	// In a repost the row's own picture is hidden, and the reposted post's text, counts and
	// picture show in the retweet block.
	assertEquals(View.GONE, repost.findViewById(R.id.detail_picture).getVisibility());
	assertEquals("Supplier", text((TextView) repost.findViewById(R.id.detail_retweet_text)));
	assertEquals("Reposts 1", text((TextView) repost.findViewById(
		R.id.detail_retweet_reposts)));
	repost.findViewById(R.id.detail_retweet_picture).performClick();
	assertEquals("/files/picture_blue.png", shadowOf(page).getNextStartedActivity()
		.getStringExtra("SourceID"));
	// A tap on the repost row opens post 1112.
	assertEquals(1112, opened(page, repost).actionId);
    }

    @Test
    public void refusedPagesOfferTheirActionsAndRetryAndAChoiceAfterThemDoesNothing()
	    throws Exception {
	// For person 5199 the server refuses: the alert's title is the status message, and its items
	// are the status's actions followed by Retry.
	PersonDetailPageActivity page = Robolectric.buildActivity(PersonDetailPageActivity.class,
		intent(13, 5199)).setup().get();
	waitFor(() -> dialog() != null);
	AlertDialog alert = dialog();
	assertEquals("No such post.", shadowOf(alert).getTitle().toString());
	assertEquals("Home", shadowOf(alert).getItems()[0].toString());
	assertEquals("Retry", shadowOf(alert).getItems()[1].toString());
	// The refusal ends with loading false, so a retry can start at once.
	assertFalse(PersonDetailPageActivity.isLoading(page));
	shadowOf(alert).clickOnItem(0);
	// Item 0, the status's action, opens zid 101.
	assertEquals(101, ((ActionItem) shadowOf(page).getNextStartedActivity()
		.getSerializableExtra("ActionItem")).zid);
	// Retry loads the page again.
	DetailPageResult refused = PersonDetailPageActivity.getPageData(page);
	shadowOf(alert).clickOnItem(1);
	waitFor(() -> PersonDetailPageActivity.getPageData(page) != refused
		&& !PersonDetailPageActivity.isLoading(page));
	// Without a retry, the entry after the actions opens nothing and loads nothing.
	DialogData noRetry = PersonDetailPageActivity.getPageData(page).status;
	// With noRetry set, a new listener over that status treats item 1, the entry after its single
	// action, as no choice at all.
	noRetry.noRetry = true;
	DetailPageResult shown = PersonDetailPageActivity.getPageData(page);
	new PersonDetailDialogListener(page, noRetry, null).onClick(null, 1);
	// The sleep and the looper run give any load time to finish and post its result, so the checks
	// show that nothing started rather than that it hadn't ended yet.
	Thread.sleep(300);
	ShadowLooper.idleMainLooper();
	assertSame(shown, PersonDetailPageActivity.getPageData(page));
	assertNull(shadowOf(page).getNextStartedActivity());

	// The commodity page's refusal offers the same.
	ShadowAlertDialog.reset();
	CommodityDetailPageActivity goods = goods(intent(9, 3699));
	// goods() waits only for the progress dialog, so the refusal's alert is waited for separately.
	waitFor(() -> dialog() != null);
	alert = dialog();
	assertEquals("No such post.", shadowOf(alert).getTitle().toString());
	shadowOf(alert).clickOnItem(0);
	assertEquals(101, ((ActionItem) shadowOf(goods).getNextStartedActivity()
		.getSerializableExtra("ActionItem")).zid);
    }

    @Test
    public void aLoadWhileOneRunsIsSkipped() throws Exception {
	PersonDetailPageActivity page = person(intent(13, 5103));
	// Person 5103 loads nine rows.
	assertEquals(9, PersonDetailPageActivity.getDetailList(page).getAdapter().getCount());
	DetailPageResult shown = PersonDetailPageActivity.getPageData(page);
	// With loading set by hand, run skips the load and the shown page data stays.
	PersonDetailPageActivity.setLoading(page, true);
	PersonDetailPageActivity.getLoadTask(page).run();
	assertSame(shown, PersonDetailPageActivity.getPageData(page));
	PersonDetailPageActivity.setLoading(page, false);
	// Once loading is false, run replaces the page data before it returns and leaves loading set
	// until the main looper runs what the load posted.
	PersonDetailPageActivity.getLoadTask(page).run();
	assertNotSame(shown, PersonDetailPageActivity.getPageData(page));
	assertTrue(PersonDetailPageActivity.isLoading(page));
	ShadowLooper.idleMainLooper();
	assertFalse(PersonDetailPageActivity.isLoading(page));
    }
}
