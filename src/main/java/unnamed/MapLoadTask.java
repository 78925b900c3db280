/*
 * Fetches the map list on a background thread, stores it in the activity, and posts a MapSetupTask
 * to the UI handler centred on the first item's coordinates.
 */
package unnamed;

import cn.ralrotra.client1807392.CListMapActivity;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapLoadTask implements Runnable {

	final CListMapActivity activity;
	
	public MapLoadTask(CListMapActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			activity.listResult = ImageUtil.loadContentList(activity, activity.actionItem, 1, 0, false);
			if (activity.listResult.status.success) {
				CListMapActivity.setItems(activity,
						activity.listResult.albumItems);
				// Longitude goes into i and latitude into j as microdegrees; GeoPoint takes
				// latitude first, hence (j, i).
				int i = (int) (1000000D * Double
						.parseDouble(((AlbumInfo) CListMapActivity.getItems(activity)
								.get(0)).mapItem.longitude));
				int j = (int) (1000000D * Double
						.parseDouble(((AlbumInfo) CListMapActivity.getItems(activity)
								.get(0)).mapItem.latitude));
								
				GeoPoint geopoint = new GeoPoint(j, i);
				
				CListMapActivity.getHandler(activity)
						.post(new MapSetupTask(this, geopoint));
			}
		} catch (Exception ex) {
			// An empty list or a non-numeric coordinate throws and is only printed, so the map is
			// never set up.
			ex.printStackTrace();
		}
	}

}
