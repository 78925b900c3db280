/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): a marker's place.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {
    private final GeoPoint point;

    public OverlayItem(GeoPoint point, String title, String snippet) {
	// Title and snippet are dropped; the SDK's item keeps them.
	this.point = point;
    }

    public GeoPoint getPoint() {
	return point;
    }
}
