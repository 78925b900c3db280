/*
 * Stand-in for the Baidu map SDK, which can't be had here: its map manager, map view, overlays and
 * location client keep their state and report taps and places, but no map is drawn and no device
 * is asked. The manager checks only that a key is given: an empty key is refused, reported to the
 * listener as permission state 0.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    /** Checks the app's key; false, with the listener told, where it is refused. */
    public boolean init(String key, MKGeneralListener listener) {
	if(key == null || key.isEmpty()) {
	    listener.onGetPermissionState(0);
	    return false;
	}
	return true;
    }
}
