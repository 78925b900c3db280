/*
 * Tests the gallery list, AlbumActivity, ImageViewerActivity and ImageViewDialogActivity against
 * the StandIn rule's server. The gallery is reached in two ways: as the second tab of
 * ContentActivityGroup for zid 102, and on its own through open, which builds it from that zid's
 * second item and waits for the data or a dialog. Assertions read banners and thumbnails through
 * CListGalleryActivity's static accessors, drive android.widget.Gallery through its item click and
 * select listeners, and read the list popup from the app's latest popup window. Error tests stop
 * and restart the server and retry through the alert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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


import cn.ralrotra.client1807392.AlbumActivity;
import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.ImageViewDialogActivity;
import cn.ralrotra.client1807392.ImageViewerActivity;
import cn.ralrotra.client1807392.R;

/** The gallery (action type 5), the album and the picture viewer, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The gallery of main's "Pictures" entry, opened as ActionDispatcher opens it. */
    private static CListGalleryActivity open(ActionItem action) throws Exception {
	Intent intent = ActionDispatcher.intentFor(RuntimeEnvironment.getApplication(), action);
	CListGalleryActivity gallery = Robolectric.buildActivity(CListGalleryActivity.class,
		intent).setup().get();
	// && binds before ||, so the wait ends when a load has ended with data, or when a dialog
	// shows.
	waitFor(() -> !gallery.loading && gallery.listData != null || dialog() != null);
	return gallery;
    }

    private static ActionItem galleryAction() throws Exception {
	// Item 1 of zid 102's entries is the gallery's action.
	return ImageUtil.findZidInfo(RuntimeEnvironment.getApplication(), 102, true, false).items
		.get(1);
    }

    private static ListView popup() {
	// The popup is the app's latest popup window; its content view lists the gallery's lists.
	return (ListView) shadowOf(RuntimeEnvironment.getApplication())
		.getLatestPopupWindow().getContentView();
    }

    private static View view(CListGalleryActivity gallery, int position) {
	// Each call builds a new view from the gallery's adapter.
	return CListGalleryActivity.getGallery(gallery).getAdapter().getView(position, null, null);
    }

    private static String text(View view, int id) {
	return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void mainsPicturesTabShowsTheGalleryWithItsBanners() throws Exception {
	// As ContentGroupTest: the group's tabs start without the SDK-sandbox check.
	FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
	flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
	ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	ZidInfo pictures = ImageUtil.findZidInfo(RuntimeEnvironment.getApplication(), 102, true,
		false);
	ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class,
		new Intent().putExtra("zidinfo", pictures)).setup().get();
	// The first tab's grid has its page in before the gallery's tab is chosen.
	CListGridActivity grid = (CListGridActivity) group.getLocalActivityManager()
		.getCurrentActivity();
	waitFor(() -> grid.data != null && !grid.loading);
	group.tabViews[1].performClick();
	CListGalleryActivity gallery = (CListGalleryActivity) group.getLocalActivityManager()
		.getCurrentActivity();
	waitFor(() -> gallery.listData != null && !gallery.loading);
	// innerMode is set when the gallery runs inside the group.
	assertTrue(gallery.innerMode);
	assertEquals("Gallery", ContentActivityGroup.titleText.getText().toString());
	// The first page holds five banners.
	assertEquals(5, CListGalleryActivity.getGallery(gallery).getAdapter().getCount());
	View cup = view(gallery, 0);
	// The banner shows both prices with a "¥" sign and two decimals.
	assertEquals("¥12.00", text(cup, R.id.banner1_price1));
	assertEquals("¥15.00", text(cup, R.id.banner1_price2));
	View red = view(gallery, 1);
	assertEquals("Red", text(red, R.id.banner_name));
	assertEquals("A red wall", text(red, R.id.banner_content));
	// Banner 3 has no content text, so that view is hidden.
	assertEquals(View.GONE, view(gallery, 3).findViewById(R.id.banner_content).getVisibility());
	// The popup offers two lists.
	assertEquals(2, popup().getAdapter().getCount());
    }

    @Test
    public void albumsOpenTheirDefaultOrFirstActionAndTheViewerShowsItsPicture() throws Exception {
	CListGalleryActivity gallery = open(galleryAction());
	assertEquals("Gallery", gallery.titleText.getText().toString());
	// The arguments are view, position and id: position 1, the red album, opens the viewer with an
	// ActionItem whose sourceId is the picture's path.
	CListGalleryActivity.getGallery(gallery).performItemClick(null, 1, 1);
	Intent viewer = shadowOf(gallery).getNextStartedActivity();
	assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
	assertEquals("/files/picture_red.png",
		((ActionItem) viewer.getSerializableExtra("ActionItem")).sourceId);
	ImageViewerActivity shown = Robolectric.buildActivity(ImageViewerActivity.class, viewer)
		.setup().get();
	// The viewer also takes its picture from the ActionItem extra, and its image path ends with
	// that source id.
	assertTrue(ImageViewerActivity.getImagePath(shown).endsWith("/files/picture_red.png"));
	// Position 2 opens the green picture's action.
	CListGalleryActivity.getGallery(gallery).performItemClick(null, 2, 2);
	assertEquals("/files/picture_green.png", ((ActionItem) shadowOf(gallery)
		.getNextStartedActivity().getSerializableExtra("ActionItem")).sourceId);
	// an album without actions opens nothing
	CListGalleryActivity.getGallery(gallery).performItemClick(null, 4, 4);
	assertEquals(null, shadowOf(gallery).getNextStartedActivity());
	// The menu button shows a menu bar of two entries; the left button finishes the gallery.
	gallery.btn_menu.performClick();
	assertEquals(View.VISIBLE, gallery.menuBar.getVisibility());
	assertEquals(2, gallery.menuBar.getAdapter().getCount());
	gallery.btn_left.performClick();
	assertTrue(gallery.isFinishing());
    }

    @Test
    public void theLastBannerLoadsTheNextPageAndTheMergeDropsTheMoreItem() throws Exception {
	CListGalleryActivity gallery = open(galleryAction());
	// An added BannerMoreItem makes position 4 the last banner.
	CListGalleryActivity.getBanners(gallery).add(new BannerMoreItem());
	android.widget.Gallery view = CListGalleryActivity.getGallery(gallery);
	// Selecting position 3, not the last, loads nothing, so pageNum stays 1.
	view.getOnItemSelectedListener().onItemSelected(view, null, 3, 3);
	assertEquals(1, gallery.pageNum);
	// Selecting the last banner loads page 2; the wait ends once that page is in and the load is
	// over.
	view.getOnItemSelectedListener().onItemSelected(view, null, 4, 4);
	waitFor(() -> gallery.listData.paging.page == 2 && !gallery.loading);
	assertEquals(2, gallery.pageNum);
	// The merge drops the BannerMoreItem and appends the new page: five banners plus one, with
	// "Last" at index 5, and the adapter counts the same six.
	assertEquals(6, CListGalleryActivity.getBanners(gallery).size());
	assertEquals("Last", CListGalleryActivity.getBanners(gallery).get(5).title);
	assertEquals(6, CListGalleryActivity.getGallery(gallery).getAdapter().getCount());
    }

    @Test
    public void thePopupMarksTheChosenRowAndAThumbnailLoadsItsOwnList() throws Exception {
	CListGalleryActivity gallery = open(galleryAction());
	// The chosen row's name is drawn in the red color, so the color shows which list is current.
	int red = gallery.getResources().getColor(R.color.red);
	TextView thumbs = (TextView) popup().getAdapter().getView(1, null, null)
		.findViewById(R.id.gallery_list_cell_name);
	assertTrue(red != thumbs.getCurrentTextColor());
	// A tap on the thumbnails row loads that list: thumbnails fill, banners are emptied and the
	// title changes.
	thumbs.performClick();
	waitFor(() -> CListGalleryActivity.getThumbnails(gallery).size() == 2 && !gallery.loading);
	assertEquals(0, CListGalleryActivity.getBanners(gallery).size());
	assertEquals("Thumbnails", gallery.titleText.getText().toString());
	// Built again, row 1 is red and shows its arrow.
	View row = popup().getAdapter().getView(1, null, null);
	assertEquals(red, ((TextView) row.findViewById(R.id.gallery_list_cell_name))
		.getCurrentTextColor());
	assertTrue(((ImageView) row.findViewById(R.id.gallery_list_cell_arrow)).getDrawable()
		!= null);
	// A tap on thumbnail 0 loads its own list back into the banners and empties the thumbnails.
	view(gallery, 0).performClick();
	waitFor(() -> CListGalleryActivity.getBanners(gallery).size() == 5 && !gallery.loading);
	assertEquals(0, CListGalleryActivity.getThumbnails(gallery).size());
    }

    @Test
    public void aLoadErrorOffersARetryAndAFailedStatusItsMessage() throws Exception {
	ActionItem action = galleryAction();
	// The action is found before the server stops, so only the gallery's own load meets the
	// stopped server.
	standIn.server.stop();
	CListGalleryActivity gallery = open(action);
	assertEquals(gallery.getString(R.string.load_error), shadowOf(dialog()).getMessage()
		.toString());
	// The server is back before the positive button retries on the same gallery.
	standIn.start();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> gallery.listData != null && !gallery.loading);
	assertEquals(5, CListGalleryActivity.getBanners(gallery).size());

	// For an unknown source id the server answers with a failed status: its message is the title
	// and retry is the first entry.
	action.sourceId = "nothing";
	CListGalleryActivity failed = open(action);
	assertEquals("No such list.", shadowOf(dialog()).getTitle().toString());
	assertEquals(gallery.getString(R.string.retry), shadowOf(dialog()).getItems()[0]);
	// the retry, once the list is there, loads it
	failed.currentAction.sourceId = "gallery";
	shadowOf(dialog()).clickOnItem(0);
	waitFor(() -> CListGalleryActivity.getBanners(failed).size() == 5 && !failed.loading);
    }

    @Test
    public void theAlbumShowsItsPicturesAndTheImageDialogOpensTheViewer() throws Exception {
	// The album adds one ImageView per path in "piclist".
	Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
		.putExtra("piclist", new String[] { "/files/picture_red.png",
			"/files/picture_green.png" });
	AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
	LinearLayout pictures = (LinearLayout) album.findViewById(R.id.album_pictures);
	assertEquals(2, pictures.getChildCount());
	ImageView last = (ImageView) pictures.getChildAt(1);
	// The pictures load after setup returns; the last one is waited for.
	waitFor(() -> last.getDrawable() instanceof BitmapDrawable);

	ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
		new Intent().putExtra("SourceID", "/files/picture_red.png")).setup().get();
	// The full-view button starts the viewer with the same SourceID and finishes the dialog.
	dialog.findViewById(R.id.image_dialog_full).performClick();
	Intent viewer = shadowOf(dialog).getNextStartedActivity();
	assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
	assertEquals("/files/picture_red.png", viewer.getStringExtra("SourceID"));
	assertTrue(dialog.isFinishing());
    }
}
