/*
 * Marker overlay for the map list. The constructor turns each album's latitude and longitude into
 * a marker. The first tap on a marker moves the shared popup to it, shows its title and records it
 * as selected in the activity; a second tap on the same marker runs that album's default action.
 * Any map tap hides the popup before the base class handles it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListMapActivity;
import cn.ralrotra.client1807392.MapCardActivity;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public final class MapItemOverlay extends ItemizedOverlay {

	private final CListMapActivity activity;
	/**
	 * Holds the albums that got a marker, appended in the same step as their overlay items, so a
	 * tap index selects both.
	 */
	private ArrayList items;
	/**
	 * One slot per input album; albums without coordinates leave their slot null.
	 */
	private GeoPoint points[];
	
	public MapItemOverlay(CListMapActivity cListMapActivity,
			Drawable drawable, ArrayList arraylist,
			MapView mapview) {
		super(drawable, mapview);
		activity = cListMapActivity;
		items = new ArrayList();
		points = new GeoPoint[arraylist.size()];
		// Albums with an empty latitude or longitude are skipped; a non-numeric value throws from
		// parseDouble.
		for (int i = 0; i < points.length; i++)
			if (!((AlbumInfo) arraylist.get(i)).mapItem.latitude.equals("")
					&& !((AlbumInfo) arraylist.get(i)).mapItem.longitude
							.equals("")) {
				// Degrees become integer microdegrees, e.g. 39.915 becomes 39915000.
				points[i] = new GeoPoint(
						(int) (1000000D * Double
								.parseDouble(((AlbumInfo) arraylist
										.get(i)).mapItem.latitude)),
						(int) (1000000D * Double
								.parseDouble(((AlbumInfo) arraylist
										.get(i)).mapItem.longitude)));
				cListMapActivity.overlayItems.add(new OverlayItem(points[i],
						"", ""));
				items.add(arraylist.get(i));
			}
	}

	private TextView titleView;
	
	@Override
	protected final boolean onTap(int i) {
		// A second tap on the selected item opens it; the first one shows its popup
		if (CListMapActivity.getSelectedIndex(activity) == i) {
			AlbumInfo albumInfo = (AlbumInfo) items.get(CListMapActivity
					.getSelectedIndex(activity));
			// With no actions the selection is kept and the tap is still consumed.
			if (albumInfo.actions != null && albumInfo.actions.size() > 0) {
				// The first action is used unless a later one is flagged as default.
				ActionItem actionItem = (ActionItem) albumInfo.actions.get(0);
				for (int j = 0; j < albumInfo.actions.size(); j++) {
					if (((ActionItem) albumInfo.actions.get(j)).isDefault) {
						actionItem = (ActionItem) albumInfo.actions.get(j);
						break;
					}
				}
				if (actionItem != null) {
					// Clearing the selection means the next tap on this marker shows the popup
					// again.
					CListMapActivity.setSelectedIndex(activity, -1);
					// Type 16 opens MapCardActivity with the album's map item; every other type
					// goes to ActionDispatcher.
					if (actionItem.type == 16) {
						Intent intent = new Intent(activity,
								MapCardActivity.class);
						intent.addFlags(0x10000000);
						Bundle bundle = new Bundle();
						bundle.putSerializable("mapitem",
								albumInfo.mapItem);
						intent.putExtras(bundle);
						activity.startActivity(intent);
						return true;
					} else {
						ActionDispatcher.dispatch(activity,
								actionItem);
					}
				}
				return true;
			}
		} else {
			GeoPoint geopoint = ((OverlayItem) activity.overlayItems
					.get(i)).getPoint();
			// -2 is wrap-content for both sizes, and the popup is anchored at the tapped marker's
			// point.
			CListMapActivity.mapView.updateViewLayout(CListMapActivity.popupView,
					new MapView.LayoutParams(-2, -2, geopoint, 1));
			CListMapActivity.popupView.setVisibility(0);
			titleView = (TextView) CListMapActivity.popupView
					.findViewById(2131296430);
			titleView
					.setText(((AlbumInfo) items.get(i)).mapItem.title);
			CListMapActivity.setSelectedIndex(activity, i);
		}
		return true;
	}

	@Override
	public final boolean onTap(GeoPoint geopoint, MapView mapview) {
		// 8 is View.GONE, so the popup hides on every map tap.
		CListMapActivity.popupView.setVisibility(8);
		return super.onTap(geopoint, mapview);
	}

}
