/*
 * Runs on the UI thread after MapLoadTask. It centres the map at zoom 14, builds the marker
 * overlay from the loaded items, and adds a hidden popup view that MapItemOverlay later moves and
 * shows.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import cn.ralrotra.client1807392.CListMapActivity;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class MapSetupTask implements Runnable {

	MapSetupTask(MapLoadTask mapLoadTask, GeoPoint geopoint1) {
		task = mapLoadTask;
		point = geopoint1;
	}

	private MapLoadTask task;
	private GeoPoint point;
	
	public final void run() {
		CListMapActivity.getMapController(task.activity).setCenter(point);
		CListMapActivity.getMapController(task.activity).setZoom(14);
		CListMapActivity.getMapController(task.activity).enableClick(true);
		CListMapActivity.mapView.setBuiltInZoomControls(true);
		Drawable drawable = task.activity.getResources().getDrawable(
				2130837644);
		// Drawables start with empty bounds, so the marker gets bounds from its intrinsic size in
		// order to be drawn.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		task.activity.itemOverlay = new MapItemOverlay(task.activity, drawable,
				CListMapActivity.getItems(task.activity), CListMapActivity.mapView);
		CListMapActivity.mapView.getOverlays().add(task.activity.itemOverlay);
		// The overlay constructor fills overlayItems, so this add must come after it.
		task.activity.itemOverlay.addItem(task.activity.overlayItems);
		CListMapActivity.mapView.refresh();
		CListMapActivity.popupView = task.activity.getLayoutInflater()
				.inflate(2130903090, null);
		CListMapActivity.mapView.addView(CListMapActivity.popupView,
				new MapView.LayoutParams(-2, -2, null, 0));
		// The popup starts hidden (8 is View.GONE) with no anchor point until a marker is tapped.
		CListMapActivity.popupView.setVisibility(8);
	}

}
