/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): the map's view. It draws
 * no map; it keeps its centre, zoom and layers, and holds the views put on the map (such as a
 * marker's popup) with the place that each stands at.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    GeoPoint center;
    int zoom;
    boolean clickable;
    boolean zoomControls;
    private final MapController controller = new MapController(this);
    private final ArrayList<Overlay> overlays = new ArrayList<Overlay>();

    public MapView(Context context) {
	super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public MapController getController() {
	return controller;
    }

    public List<Overlay> getOverlays() {
	return overlays;
    }

    public GeoPoint getMapCenter() {
	return center;
    }

    public int getZoomLevel() {
	return zoom;
    }

    public void setBuiltInZoomControls(boolean on) {
	// Only kept: no zoom buttons appear, where the SDK's view shows its own.
	zoomControls = on;
    }

    /** Shows the layers' changes. */
    public void refresh() {
	invalidate();
    }

    /** Where a view stands on the map: its place, and how it is aligned to it. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
	public GeoPoint point;
	public int align;

	public LayoutParams(int width, int height, GeoPoint point, int align) {
	    super(width, height);
	    this.point = point;
	    this.align = align;
	}
    }
}
