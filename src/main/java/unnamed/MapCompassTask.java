/*
 * Flips the map's locating state and applies it. Turning it on starts the location client if
 * needed, sets its options, requests a fix and enables the compass. Turning it off stops the
 * client and disables the compass. The locate button's background changes to match the new state.
 */
package unnamed;

import cn.ralrotra.client1807392.CListMapActivity;

final class MapCompassTask implements Runnable {

	MapCompassTask(MapLocateClickListener mapLocateClickListener) {
		
		owner = mapLocateClickListener;
	}
	
	private MapLocateClickListener owner;
	
	public final void run() {
		// Toggle location tracking and the compass
		CListMapActivity.setLocating(owner.activity,
				!CListMapActivity.isLocating(owner.activity));
		if (CListMapActivity.isLocating(owner.activity)) {
			if (!owner.activity.locationClient.isStarted()) {
				owner.activity.locationClient.start();
			}
			// Options are applied each time tracking is switched on, before the location request
			// is made.
			CListMapActivity.setLocationOption(owner.activity);
			owner.activity.locationClient.requestLocation();
			owner.activity.locationOverlay.enableCompass();
			CListMapActivity.getLocateButton(owner.activity)
					.setBackgroundResource(2130837641);
		} else {
			if (owner.activity.locationClient.isStarted()) {
				owner.activity.locationClient.stop();
			}
			owner.activity.locationOverlay.disableCompass();
			CListMapActivity.getLocateButton(owner.activity)
					.setBackgroundResource(2130837640);
		}
	}

}
