/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): moves and zooms its map
 * view at once, as no map is drawn.
 */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
	this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
	mapView.center = point;
    }

    public void setZoom(int zoom) {
	mapView.zoom = zoom;
    }

    public void enableClick(boolean enable) {
	mapView.clickable = enable;
    }

    /** Moves to the point; the message is sent once there. */
    public void animateTo(GeoPoint point, Message done) {
	setCenter(point);
	if(done != null) {
	    done.sendToTarget();
	}
    }
}
