/*
 * Receives location fixes and follows them on the map. Each non-null fix is copied into the
 * activity's location data (position, radius as accuracy, direction) and pushed to the location
 * overlay. The map is then refreshed and animates to the fix.
 */
package unnamed;

import cn.ralrotra.client1807392.CListMapActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapLocationListener implements BDLocationListener {

    private CListMapActivity activity;
    public MapLocationListener(CListMapActivity activity) {
        this.activity = activity;
    }

	public final void onReceiveLocation(BDLocation bdlocation) {
		if (bdlocation != null) {
			activity.locationData.latitude = bdlocation.getLatitude();
			activity.locationData.longitude = bdlocation.getLongitude();
			activity.locationData.accuracy = bdlocation.getRadius();
			activity.locationData.direction = bdlocation.getDerect();
			activity.locationOverlay.setData(activity.locationData);
			CListMapActivity.mapView.refresh();
			// Coordinates become microdegrees, so 31.2 gives 31200000; a handler message with what
			// 1 is passed to animateTo along with the point.
			CListMapActivity.getMapController(activity)
					.animateTo(
							new GeoPoint((int) (1000000D * activity.locationData.latitude),
									(int) (1000000D * activity.locationData.longitude)),
							CListMapActivity.getHandler(activity).obtainMessage(1));
		}
	}

	/**
	 * POI results are ignored.
	 */
	public final void onReceivePoi(BDLocation bdlocation) {

	}
}
