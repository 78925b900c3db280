/*
 * Opens WeiboDetailPageActivity either from intents ActionDispatcher builds for type 12 actions or
 * from a tap on the main screen's module wall. Each open waits until page data exists and no load
 * is running. Tests cover the post header, the reposted post, links, sharing, refused and failed
 * loads, and the repost and comment tabs with their paged lists. One test copies StandIn's data
 * into a TemporaryFolder, edits a post and calls start, so later loads see the changed data. Tab
 * switches run after a delay, which tap covers by idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import cn.ralrotra.client1807392.ImageViewDialogActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.ShareActivity;
import cn.ralrotra.client1807392.WeiboDetailPageActivity;
import cn.ralrotra.client1807392.main;

/** The microblog detail page, opened as the app opens it, against the stand-in standIn.server. */
@RunWith(RobolectricTestRunner.class)
public class WeiboDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandIn standIn = new StandIn();

    private static WeiboDetailPageActivity open(Intent intent) throws Exception {
	WeiboDetailPageActivity page = Robolectric.buildActivity(WeiboDetailPageActivity.class,
		intent).setup().get();
	// Both conditions are required so assertions never run while a fetch is still in progress.
	waitFor(() -> WeiboDetailPageActivity.getPageData(page) != null
		&& !WeiboDetailPageActivity.isLoading(page));
	return page;
    }

    /**
     * Type 12 is the action type these tests use for the detail page, and the id picks the post.
     */
    private static WeiboDetailPageActivity open(int actionId) throws Exception {
	ActionItem action = new ActionItem();
	action.type = 12;
	action.actionId = actionId;
	return open(ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action));
    }

    private static String text(TextView view) {
	return view.getText().toString();
    }

    private static ListAdapter list(WeiboDetailPageActivity page) {
	return WeiboDetailPageActivity.getDetailList(page).getAdapter();
    }

    private static Intent next(WeiboDetailPageActivity page) {
	return shadowOf(page).getNextStartedActivity();
    }

    /** Taps a tab and lets its switch run. */
    private static void tap(TextView tab) {
	tab.performClick();
	// Half a second of looper time lets any delayed switch posted by the tab run.
	ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theModulePagesWallOpensThePostWithItsPictureCountsAndReposts() throws Exception {
	// main reads the login preferences while it starts, so they are written before the activity is
	// built.
	RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
		.putString("loginstr", "stored-login").putString("NotifyLastCheckDate",
			new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
	main home = Robolectric.buildActivity(main.class).setup().get();
	// The wall list appears only after main has loaded, so the test polls for its view.
	waitFor(() -> home.findViewById(R.id.weibowall_modulary_list) != null);
	ListAdapter wall = ((android.widget.ListView) home.findViewById(
		R.id.weibowall_modulary_list)).getAdapter();
	// The first wall row opens the post for action 3111, which the next lines check.
	wall.getView(0, null, null).performClick();
	WeiboDetailPageActivity page = open(shadowOf(home).getNextStartedActivity());
	assertEquals(3111, WeiboDetailPageActivity.getActionItem(page).actionId);
	assertEquals("Shop team", text(page.titleText));
	assertEquals(1, page.menuBar.getAdapter().getCount());
	page.btn_menu.performClick();
	assertEquals(View.VISIBLE, page.menuBar.getVisibility());
	assertEquals("Shop team", text(WeiboDetailPageActivity.getUserNameView(page)));
	assertEquals("New goods are in, shipped today by our supplier.",
		text(WeiboDetailPageActivity.getContentText(page)));
	assertEquals("10:20 from the shop", text(WeiboDetailPageActivity.getInfoView(page)));
	assertEquals(View.VISIBLE, WeiboDetailPageActivity.getPictureView(page).getVisibility());
	assertEquals(View.GONE, WeiboDetailPageActivity.getRetweetLayout(page).getVisibility());
	assertEquals("Reposts :6", text(WeiboDetailPageActivity.getRepostTab(page)));
	assertEquals("Comments :11", text(WeiboDetailPageActivity.getReplyTab(page)));
	// Five reposts and the hint that loads more.
	assertEquals(6, list(page).getCount());
	// Row 0 is the first repost.
	View row = list(page).getView(0, null, null);
	assertEquals("Ann", text((TextView) row.findViewById(R.id.name)));
	assertEquals("Look at this.", text((TextView) row.findViewById(R.id.weibo_item_content)));
	WeiboDetailPageActivity.getPictureView(page).performClick();
	Intent picture = next(page);
	assertEquals(ImageViewDialogActivity.class.getName(), picture.getComponent().getClassName());
	// SourceID carries the picture's server path to the picture viewer.
	assertEquals("/files/picture_red.png", picture.getStringExtra("SourceID"));
    }

    @Test
    public void aRepostShowsThePostItRepostsAndItsCounts() throws Exception {
	WeiboDetailPageActivity page = open(1112);
	assertEquals(View.VISIBLE, WeiboDetailPageActivity.getRetweetLayout(page).getVisibility());
	assertEquals(View.GONE, WeiboDetailPageActivity.getPictureView(page).getVisibility());
	assertEquals("Supplier", text(WeiboDetailPageActivity.getRetweetUserView(page)));
	assertEquals("Shipped today.", text(WeiboDetailPageActivity.getRetweetContentText(page)));
	assertEquals("Reposts 1", text(WeiboDetailPageActivity.getRetweetRepostCountView(page)));
	assertEquals("Comments 0", text(WeiboDetailPageActivity.getRetweetReplyCountView(page)));
	// No reposts: the list stays empty until the comments tab.
	assertNull(list(page));
	WeiboDetailPageActivity.getRetweetPictureView(page).performClick();
	assertEquals("/files/picture_blue.png", next(page).getStringExtra("SourceID"));
	// the reposted post's writer is gone
	standIn.copyTo(folder.newFolder());
	File file = new File(standIn.data, "weibo-posts.json");
	JSONObject posts = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	posts.getJSONArray("posts").getJSONObject(2).getJSONObject("item").remove("user");
	Files.write(file.toPath(), posts.toString().getBytes("UTF-8"));
	standIn.start();
	page = open(1112);
	// With the writer gone, only the writer's name is hidden, and the reposted text still shows.
	assertEquals(View.GONE, WeiboDetailPageActivity.getRetweetUserView(page).getVisibility());
	assertEquals("Shipped today.", text(WeiboDetailPageActivity.getRetweetContentText(page)));
    }

    @Test
    public void aRefusedPageOffersRetryAndAFailedLoadRetriesOnceTheServerAnswers()
	    throws Exception {
	// Action 999 matches no post. The page shows a titled list dialog with Home and Retry instead
	// of staying in a loading state.
	WeiboDetailPageActivity refused = Robolectric.buildActivity(WeiboDetailPageActivity.class,
		ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action(999)))
		.setup().get();
	waitFor(() -> dialog() != null);
	AlertDialog alert = dialog();
	assertEquals("No such post.", shadowOf(alert).getTitle().toString());
	assertEquals("Home", shadowOf(alert).getItems()[0].toString());
	assertEquals("Retry", shadowOf(alert).getItems()[1].toString());
	assertFalse(WeiboDetailPageActivity.isLoading(refused));
	shadowOf(alert).clickOnItem(0);
	// Home opens an action with zid 101.
	assertEquals(101, ((ActionItem) next(refused).getSerializableExtra("ActionItem")).zid);

	// Clearing the dialogs first means the dialog polled for next can only come from the new
	// page's failed load.
	standIn.server.stop();
	ShadowAlertDialog.reset();
	WeiboDetailPageActivity page = Robolectric.buildActivity(WeiboDetailPageActivity.class,
		ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action(1121)))
		.setup().get();
	waitFor(() -> dialog() != null);
	// The server is started before Retry is pressed, so the retried load succeeds and the post's
	// text shows.
	standIn.start();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> WeiboDetailPageActivity.getPageData(page) != null
		&& !WeiboDetailPageActivity.isLoading(page));
	assertEquals("Shipped today.", text(WeiboDetailPageActivity.getContentText(page)));
    }

    private static ActionItem action(int actionId) {
	ActionItem action = new ActionItem();
	action.type = 12;
	action.actionId = actionId;
	return action;
    }

    @Test
    public void linksOpenTheirActionsAndShareOpensTheShareScreen() throws Exception {
	WeiboDetailPageActivity page = open(1111);
	TextView content = WeiboDetailPageActivity.getContentText(page);
	ClickableLinkSpan[] links = ((Spanned) content.getText()).getSpans(0,
		content.length(), ClickableLinkSpan.class);
	assertEquals(1, links.length);
	assertEquals("shipped today", content.getText().subSequence(((Spanned) content.getText())
		.getSpanStart(links[0]), ((Spanned) content.getText()).getSpanEnd(links[0]))
		.toString());
	// Underline is turned on first, so a false result proves updateDrawState turned it off.
	TextPaint paint = new TextPaint();
	paint.setUnderlineText(true);
	links[0].updateDrawState(paint);
	assertFalse(paint.isUnderlineText());
	assertEquals(0xFF3DAEFE, paint.getColor());
	// Clicking the one link opens another detail page, for action 1121.
	links[0].onClick(content);
	Intent linked = next(page);
	assertEquals(WeiboDetailPageActivity.class.getName(), linked.getComponent().getClassName());
	assertEquals(1121, ((ActionItem) linked.getSerializableExtra("ActionItem")).actionId);

	WeiboDetailPageActivity.getShareButton(page).performClick();
	Intent share = next(page);
	assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
	// The share title is built from the writer's name, and the image and description come from the
	// post.
	assertEquals("A post by Shop team", share.getStringExtra("Title"));
	assertEquals("/files/picture_red.png", share.getStringExtra("ImageURL"));
	assertEquals("New goods are in, shipped today by our supplier.",
		share.getStringExtra("Description"));
	ShareActivity shareScreen = Robolectric.buildActivity(ShareActivity.class, share).setup()
		.get();
	assertEquals("A post by Shop team", text(shareScreen.titleText));
	// The share screen lists two entries.
	assertEquals(2, ((android.widget.ListView) shareScreen.findViewById(
		R.id.manage_account_listview)).getAdapter().getCount());
    }

    /** Taps the hint row and waits for the page to be added. */
    private static void more(WeiboDetailPageActivity page) throws Exception {
	// The last row is the hint row. Tapping it shows a progress dialog that closes once the next
	// page has been added.
	View hint = list(page).getView(list(page).getCount() - 1, null, null);
	assertEquals("More…", text((TextView) hint.findViewById(R.id.weibo_item_hint)));
	hint.performClick();
	assertTrue(WeiboDetailPageActivity.getProgressDialog(page).isShowing());
	waitFor(() -> !WeiboDetailPageActivity.getProgressDialog(page).isShowing());
    }

    private static boolean hinted(ListAdapter list) {
	// Only the hint row is a WeiboHintItem, so its presence at the end means more can be loaded.
	return list.getItem(list.getCount() - 1) instanceof WeiboHintItem;
    }

    @Test
    public void tabsSwitchTheListKeepTheirColoursAndPagesAndLoadMoreAppendsTheNextPage()
	    throws Exception {
	WeiboDetailPageActivity page = open(1111);
	TextView reposts = WeiboDetailPageActivity.getRepostTab(page);
	TextView replies = WeiboDetailPageActivity.getReplyTab(page);
	int selected = page.getResources().getColor(R.color.weibo_tab_selected);
	int other = page.getResources().getColor(R.color.weibo_tab_text);
	ListAdapter repostList = list(page);
	more(page);
	// There are six reposts in all. The five shown plus the hint become six reposts with no hint,
	// so the count stays 6.
	assertEquals(6, repostList.getCount());
	assertFalse(hinted(repostList));
	tap(replies);
	assertEquals(2, WeiboDetailPageActivity.getTabMode(page));
	assertEquals(selected, replies.getCurrentTextColor());
	assertEquals(other, reposts.getCurrentTextColor());
	ListAdapter replyList = list(page);
	// Comments start as five plus the hint. One more page makes ten plus the hint, which is 11,
	// with the page index then at 3.
	assertEquals(6, replyList.getCount());
	assertTrue(hinted(replyList));
	more(page);
	assertEquals(11, replyList.getCount());
	assertTrue(hinted(replyList));
	assertEquals(3, WeiboDetailPageActivity.getReplyPageIndex(page));
	tap(replies);
	// Tapping the selected tab keeps its adapter, and going back to reposts restores the repost
	// adapter. Each tab therefore keeps its own list and loaded pages.
	assertEquals(replyList, list(page));
	tap(reposts);
	assertEquals(repostList, list(page));
	assertEquals(selected, reposts.getCurrentTextColor());
	// Back on the comments, "more" loads comments again.
	tap(replies);
	more(page);
	// The third comment page adds the eleventh comment and replaces the hint, so the count stays
	// 11 and row 10 is that last comment.
	assertEquals(11, replyList.getCount());
	assertFalse(hinted(replyList));
	assertEquals("Ordered two.", text((TextView) replyList.getView(10, null, null)
		.findViewById(R.id.weibo_item_content)));
    }
}
