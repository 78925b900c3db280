/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): the layer of the user's
 * place and compass. It keeps what it is given and draws nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    LocationData data;
    boolean compass;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
	this.data = data;
    }

    public void enableCompass() {
	compass = true;
    }

    public void disableCompass() {
	compass = false;
    }
}
