/*
 * Exercises CListMapActivity and MapCardActivity against the StandIn server, reaching the map
 * through the fourth album of action 1001's list and that album's third action. Markers are tapped
 * by passing a marker's own point to the overlay's onTap. A first tap on a marker shows its popup,
 * and a second tap on the same marker opens what it leads to. mapView and popupView are static on
 * the activity class, so the helpers read them through the class. The card tests build
 * MapCardActivity from the intent that the map started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.CListMapActivity;
import cn.ralrotra.client1807392.MapCardActivity;
import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.R;

/** The map of a list (type 14) and its cards (type 16), as the news list leads to them. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The map of the news list's "Weekly album", opened as ActionDispatcher opens it. */
    private static CListMapActivity open() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	ActionItem news = ImageUtil.findAction(app, true, 1001).item;
	// albumItems.get(3).actions.get(2) takes the fourth album's third action, which is the map.
	ActionItem map = ImageUtil.loadContentList(app, news, 1, 0, false).albumItems.get(3)
		.actions.get(2);
	CListMapActivity activity = Robolectric.buildActivity(CListMapActivity.class,
		ActionDispatcher.intentFor(app, map)).setup().get();
	// The overlay exists only once the places are loaded, so its presence marks the map as ready
	// to tap.
	waitFor(() -> activity.itemOverlay != null);
	return activity;
    }

    /** Taps the map at the marker of that index. */
    private static boolean tap(CListMapActivity activity, int marker) {
	GeoPoint point = activity.overlayItems.get(marker).getPoint();
	// onTap returns true when a marker was hit and false when the tap missed every marker.
	return activity.itemOverlay.onTap(point, CListMapActivity.mapView);
    }

    private static String popup() {
	TextView title = (TextView) CListMapActivity.popupView.findViewById(R.id.txtimage_title);
	// Returns null while the popup is hidden, so a hidden popup can be told apart from one with an
	// empty title.
	return CListMapActivity.popupView.getVisibility() == View.VISIBLE
		? title.getText().toString() : null;
    }

    @Test
    public void theMapCentresOnTheFirstPlaceAndATwiceTappedMarkerOpensItsCard() throws Exception {
	CListMapActivity activity = open();
	assertEquals("Map", activity.titleText.getText().toString());
	GeoPoint center = CListMapActivity.mapView.getMapCenter();
	// The centre is compared in GeoPoint's E6 integer units, with a tolerance of 1.
	assertEquals(39908700, center.getLatitudeE6(), 1);
	assertEquals(116397500, center.getLongitudeE6(), 1);
	assertEquals(14, CListMapActivity.mapView.getZoomLevel());
	assertNull(popup());
	assertTrue(tap(activity, 0));
	assertEquals("Market street shop", popup());
	assertNull(shadowOf(activity).getNextStartedActivity());
	// A second tap on the same marker starts MapCardActivity with the place's MapItem as an extra.
	tap(activity, 0);
	Intent card = shadowOf(activity).getNextStartedActivity();
	assertEquals(MapCardActivity.class.getName(), card.getComponent().getClassName());
	assertEquals("Market street 1", ((MapItem) card.getSerializableExtra("mapitem")).address);

	// Locate follows the device's place until it is tapped again.
	activity.findViewById(R.id.map_locate).performClick();
	// Locate moves the centre to the device's reported position and records an accuracy of 30.
	waitFor(() -> CListMapActivity.mapView.getMapCenter().getLatitudeE6() == 39915000);
	assertEquals(116404000, CListMapActivity.mapView.getMapCenter().getLongitudeE6());
	assertEquals(30f, activity.locationData.accuracy, 0);
	// A second click on locate stops the location client after the looper runs.
	activity.findViewById(R.id.map_locate).performClick();
	ShadowLooper.idleMainLooper();
	assertFalse(activity.locationClient.isStarted());

	// The menu button shows the menu bar, and the left button finishes the activity.
	activity.btn_menu.performClick();
	assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
	activity.btn_left.performClick();
	assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlaceWithoutPositionHasNoMarkerAndTheOthersKeepTheirAlbums() throws Exception {
	CListMapActivity activity = open();
	// Three places, the second with no position: two markers, the second the kiosk's.
	assertEquals(3, CListMapActivity.getItems(activity).size());
	assertEquals(2, activity.overlayItems.size());
	tap(activity, 0);
	// A tap on another marker shows its popup; it opens nothing yet.
	tap(activity, 1);
	assertEquals("Station kiosk", popup());
	assertNull(shadowOf(activity).getNextStartedActivity());
	// A tap away from the markers hides the popup.
	assertFalse(activity.itemOverlay.onTap(new GeoPoint(0, 0), CListMapActivity.mapView));
	assertNull(popup());
	// The kiosk's default action is a list, opened by the router.
	tap(activity, 1);
	// A second tap on the kiosk dispatches its default action through ActionDispatcher instead of
	// opening a card.
	tap(activity, 1);
	Intent sale = shadowOf(activity).getNextStartedActivity();
	assertEquals(CListFullActivity.class.getName(), sale.getComponent().getClassName());
	assertEquals("sale", ((ActionItem) sale.getSerializableExtra("ActionItem")).sourceId);
    }

    @Test
    public void theCardShowsItsPlaceWithThePictureFromTheServerAndDialsItsPhone()
	    throws Exception {
	CListMapActivity map = open();
	tap(map, 0);
	tap(map, 0);
	MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class,
		shadowOf(map).getNextStartedActivity()).setup().get();
	assertEquals("Market street shop", card.titleText.getText().toString());
	assertEquals("Market street shop", MapCardActivity.getNameView(card).getText().toString());
	assertEquals("Market street 1", MapCardActivity.getAddressView(card).getText().toString());
	assertEquals("Cups and plates, open every day.",
		MapCardActivity.getDescView(card).getText().toString());
	// The image view's tag holds the URL it is loading; the wait ends when the downloader's cache
	// holds that bitmap and the view shows that same object.
	String url = (String) MapCardActivity.getImageView(card).getTag();
	assertTrue(url.contains("/content/MapCard.aspx?ID=1&"));
	waitFor(() -> ImageDownloader.CACHE.get(url) != null && ((BitmapDrawable) MapCardActivity
		.getImageView(card).getDrawable()).getBitmap() == ImageDownloader.CACHE.get(url));
	MapCardActivity.getCallButton(card).performClick();
	Intent dial = shadowOf(card).getNextStartedActivity();
	assertEquals(Intent.ACTION_DIAL, dial.getAction());
	// The call button opens the dialer with a tel: URI rather than placing the call.
	assertEquals("tel:010-5550101", dial.getDataString());
	card.btn_menu.performClick();
	assertEquals(View.VISIBLE, card.menuBar.getVisibility());
	card.btn_left.performClick();
	assertTrue(card.isFinishing());
    }

    @Test
    public void aRefusedMapKeyClearsThePermissionAndSaysSo() {
	MyApplication app = MyApplication.instance;
	assertTrue(app.permissionOk);
	// The listener passed to init clears permissionOk and shows the map_error toast when the key
	// is refused.
	new BMapManager(app).init("", new MapGeneralListener());
	assertFalse(app.permissionOk);
	assertEquals(app.getString(R.string.map_error), ShadowToast.getTextOfLatestToast());
    }
}
