/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): a layer of markers. It
 * draws none; a tap on the map goes to the nearest marker within reach of it.
 */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
    /** How near a tap must be to a marker to hit it, in millionths of a degree on each axis. */
    static final int REACH = 2000;
    private final ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
    }

    public void addItem(List<OverlayItem> added) {
	items.addAll(added);
    }

    /** A tap on the marker of that index. */
    protected boolean onTap(int index) {
	return false;
    }

    /** A tap on the map at that point: true where a marker took it. */
    public boolean onTap(GeoPoint point, MapView mapView) {
	int nearest = -1;
	long best = 2L * REACH + 1;
	for(int i = 0; i < items.size(); i++) {
	    long latitude = Math.abs(items.get(i).getPoint().getLatitudeE6() - point.getLatitudeE6());
	    long longitude = Math.abs(items.get(i).getPoint().getLongitudeE6()
		    - point.getLongitudeE6());
	    // Hits by a fixed reach in degrees, nearest by summed offsets, where the SDK tests the
	    // drawn marker; ties keep the earlier item.
	    if(latitude <= REACH && longitude <= REACH && latitude + longitude < best) {
		nearest = i;
		best = latitude + longitude;
	    }
	}
	return nearest >= 0 && onTap(nearest);
    }
}
