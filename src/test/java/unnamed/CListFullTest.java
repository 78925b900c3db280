/*
 * Drives CListFullActivity against the server that the StandIn rule runs. Each test finds a server
 * action with ImageUtil.findAction, turns it into an intent through ActionDispatcher.intentFor,
 * builds the activity with Robolectric and waits until either the list adapter or a dialog is
 * there. The helpers row, text and opened then read the adapter's fresh views and the "ActionItem"
 * extra of the next started activity, so each assertion sees what a tap would launch. Some tests
 * reach into the activity's fields (loadedAll, pageIndex, loading, the list items) to set up cases
 * such as a reused cell or a scroll to the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ImageViewerActivity;
import cn.ralrotra.client1807392.R;

/** The content list (action type 1) as main's actions open it, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class CListFullTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The server's action with that id. */
    private static ActionItem action(int actionId) throws Exception {
	// Only the item of the result is kept; the true flag is passed to findAction unchanged.
	return ImageUtil.findAction(RuntimeEnvironment.getApplication(), true, actionId).item;
    }

    /** The list of the action, opened as ActionDispatcher opens it. */
    private static CListFullActivity open(ActionItem action) throws Exception {
	Intent intent = ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action);
	CListFullActivity list = Robolectric.buildActivity(CListFullActivity.class, intent)
		.setup().get();
	// The load ends after setup returns, so the open waits for either outcome: a filled adapter on
	// success or a dialog on failure. Without the wait, adapter calls in the tests would see null.
	waitFor(() -> list.listView.getAdapter() != null || dialog() != null);
	return list;
    }

    private static View row(CListFullActivity list, int position) {
	// No convertView is passed, so each call builds a new row; the reuse check calls getView
	// itself with an older view.
	return list.listView.getAdapter().getView(position, null, list.listView);
    }

    private static String text(View view, int id) {
	return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static ActionItem opened(CListFullActivity list) {
	// getNextStartedActivity removes the intent it returns, so each call sees the next launch;
	// with no launch the call fails with a NullPointerException rather than an assertion.
	return (ActionItem) shadowOf(list).getNextStartedActivity().getSerializableExtra(
		"ActionItem");
    }

    @Test
    public void aListShowsItsFirstPageWithPostsAlbumsHeadAndMenu() throws Exception {
	CListFullActivity list = open(action(1001));
	assertEquals("News", list.titleText.getText().toString());
	// five rows and the row that loads more
	assertEquals(6, list.listView.getAdapter().getCount());
	View post = row(list, 0);
	assertEquals("Shop team", text(post, R.id.microblog_portrait_name));
	assertEquals("Follows 12", text(post, R.id.c_microblog_follow_number));
	View repost = row(list, 1);
	assertEquals(View.VISIBLE, repost.findViewById(R.id.c_microblog_repeat).getVisibility());
	assertEquals("@Supplier:", text(repost, R.id.c_microblog_repeat_user_name));
	View album = row(list, 2);
	assertEquals("2026-12-12", text(album, R.id.c_album_detail));
	// The thumbnail's tag holds the URL it was requested from; only its end is matched, the path
	// with its 90 by 90 size query, so the server's host and port don't matter.
	assertTrue(String.valueOf(album.findViewById(R.id.c_album_thumbnail).getTag())
		.endsWith("/files/picture_green.png?w=90&h=90"));
	album.findViewById(R.id.c_album_thumbnail).performClick();
	Intent viewer = shadowOf(list).getNextStartedActivity();
	assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
	// The viewer is handed the bare path, without the size query.
	assertEquals("/files/picture_green.png", viewer.getStringExtra("SourceID"));
	((ViewGroup) list.findViewById(R.id.select_album_entry)).getChildAt(0).performClick();
	assertEquals("Sale", opened(list).title);
	assertEquals(2, list.menuBar.getAdapter().getCount());
    }

    @Test
    public void theMoreRowAndTheScrollToTheEndAddTheNextPageUpToTheLast() throws Exception {
	CListFullActivity more = open(action(1001));
	// Position 5 is the row that loads more, after the five item rows. Its click fetches the next
	// page, and the count goes from 6 to 7 items with no more row, since loadedAll is now set.
	row(more, 5).performClick();
	waitFor(() -> more.listView.getAdapter().getCount() == 7);
	assertTrue(more.loadedAll);
	assertEquals("Supplier", ((AlbumInfo) more.listView.getAdapter().getItem(6)).title);

	CListFullActivity list = open(action(1001));
	// The listener gets the list's header, two parents above the ListView, and the activity
	// itself.
	ListScrollListener scroll = new ListScrollListener(
		(ListActivityHeader) list.listView.getParent().getParent(), list);
	// Arguments are first visible, visible count and total: rows 0 to 2 of 6 don't reach the end,
	// so pageIndex stays 1.
	scroll.onScroll(list.listView, 0, 3, 6);
	assertEquals(1, list.pageIndex);
	// 3 + 3 = 6 reaches the total, so the next page is asked for and pageIndex becomes 2.
	scroll.onScroll(list.listView, 3, 3, 6);
	waitFor(() -> list.listView.getAdapter().getCount() == 7);
	assertEquals(2, list.pageIndex);
	// the last page is in: the end loads nothing more
	scroll.onScroll(list.listView, 4, 3, 7);
	assertEquals(2, list.pageIndex);
	// loading stays false, so no request was started for a page past the last.
	assertEquals(false, list.loading);
    }

    @Test
    public void albumRowsOpenTheirDefaultActionAndOfferTheOthers() throws Exception {
	CListFullActivity list = open(action(1001));
	View party = row(list, 2);
	// A tap on the row itself opens the album's default action.
	party.performClick();
	assertEquals("Events", opened(list).title);
	// one action besides the default one: its button
	assertEquals("Hours", text(party, R.id.c_album_showmore));
	// more than two: a choice of all
	row(list, 3).findViewById(R.id.c_album_showmore).performClick();
	assertEquals(3, shadowOf(dialog()).getItems().length);
	// two: a choice too
	((AlbumInfo) list.listView.getAdapter().getItem(3)).actions.remove(2);
	assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.c_album_showmore)
		.getVisibility());
	// a post of another type shows as an album
	((AlbumInfo) list.listView.getAdapter().getItem(0)).microblog.type = 1;
	// With type 1 the post's row is built from the album layout, whose title view shows the
	// writer's name.
	assertEquals("Shop team", text(row(list, 0), R.id.title));
	// a paid action takes its row away
	row(list, 4).findViewById(R.id.c_album_showmore).performClick();
	// The count drops from 6 to 5.
	assertEquals(5, list.listView.getAdapter().getCount());
    }

    @Test
    public void plainRowsOpenTheirActionsAChoiceOrTheirOwnList() throws Exception {
	CListFullActivity list = open(action(1003));
	// Action 1003 gives three plain rows and, with loadedAll set, no row that loads more.
	assertEquals(3, list.listView.getAdapter().getCount());
	View cups = row(list, 0);
	assertEquals("Offers", text(cups, R.id.c_album_showmore));
	// a reused cell takes the row that loads more, then a row again
	list.loadedAll = false;
	CListFullActivity.getListItems(list).add(new PromoListItem("More"));
	View promo = list.listView.getAdapter().getView(3, row(list, 0), list.listView);
	assertEquals(View.GONE, promo.findViewById(R.id.c_album_showmore).getVisibility());
	// Handing that cell back for position 0 must show the image frame again, so a cell must not
	// keep the more row's state.
	assertEquals(View.VISIBLE, list.listView.getAdapter().getView(0, promo, list.listView)
		.findViewById(R.id.c_album_image_frame).getVisibility());
	// The added item is taken out and loadedAll restored, leaving the three rows for the taps
	// below.
	CListFullActivity.getListItems(list).remove(3);
	list.loadedAll = true;
	// With a single action the button opens that action straight away.
	cups.findViewById(R.id.c_album_showmore).performClick();
	assertEquals("Offers", opened(list).title);
	// Row 1's button offers a dialog of its actions and is labelled ">>"; item 1 of the dialog
	// opens "Recipes".
	row(list, 1).findViewById(R.id.c_album_showmore).performClick();
	assertEquals(">>", text(row(list, 1), R.id.c_album_showmore));
	shadowOf(dialog()).clickOnItem(1);
	assertEquals("Recipes", opened(list).title);
	// Row 2's button takes that row away, leaving two.
	row(list, 2).findViewById(R.id.c_album_showmore).performClick();
	assertEquals(2, list.listView.getAdapter().getCount());
	// A tap on the row loads its own list into this same activity, as the title turning "Cups" and
	// the first item "Tea cup" show.
	cups.performClick();
	waitFor(() -> list.titleText.getText().toString().equals("Cups"));
	assertEquals("Tea cup", ((ListItem) list.listView.getAdapter().getItem(0)).title);
    }

    @Test
    public void aLoadErrorOffersARetryAndAFailedStatusItsMessage() throws Exception {
	// The action is looked up while the server still runs, so only the list's own load meets the
	// stopped server.
	ActionItem news = action(1001);
	standIn.server.stop();
	CListFullActivity list = open(news);
	assertEquals(list.getString(R.string.load_error), shadowOf(dialog()).getMessage()
		.toString());
	// The server is back before the retry; the positive button loads again on the same activity.
	standIn.start();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> list.listView.getAdapter() != null);
	assertEquals("News", list.titleText.getText().toString());

	// For a source id the server doesn't know, the server answers with a failed status: its
	// message is the dialog's title, and retry is its first entry.
	news.sourceId = "nothing";
	open(news);
	assertEquals("No such list.", shadowOf(dialog()).getTitle().toString());
	assertEquals(list.getString(R.string.retry), shadowOf(dialog()).getItems()[0]);
    }

    @Test
    public void theViewerShowsThePictureAndSavesIt() throws Exception {
	Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class)
		.putExtra("SourceID", "/files/picture_red.png");
	ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent)
		.setup().get();
	// The viewer loads the picture's path into its WebView, so the last loaded URL equals
	// getImagePath.
	String path = ImageViewerActivity.getImagePath(viewer);
	assertEquals(path, shadowOf((WebView) viewer.findViewById(R.id.image_viewer_web))
		.getLastLoadedUrl());
	viewer.findViewById(R.id.image_viewer_menu).performClick();
	assertEquals(View.VISIBLE, viewer.menu.getVisibility());
	ListAdapter entries = viewer.menu.getAdapter();
	// Entry 1 of the viewer's menu saves the picture.
	View save = entries.getView(1, null, viewer.menu);
	assertEquals("Save picture", text(save, R.id.action_bar_item_name));
	save.performClick();
	// The save finishes with a toast after setup returns, so the file is checked only once a toast
	// is shown.
	waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
	// The file is named by DensityUtil.hashName of the path plus ".png", under the app's external
	// Pictures directory, and must not be empty.
	assertTrue(new File(viewer.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
		DensityUtil.hashName(path) + ".png").length() > 0);
    }
}
