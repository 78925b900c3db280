/*
 * Stand-in for the Baidu location SDK, which can't be had (see LocationClient): a place that the
 * client reports.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    public BDLocation(double latitude, double longitude, float radius) {
	this.latitude = latitude;
	this.longitude = longitude;
	this.radius = radius;
    }

    public double getLatitude() {
	return latitude;
    }

    public double getLongitude() {
	return longitude;
    }

    /** How far off the place may be, in metres. */
    public float getRadius() {
	return radius;
    }

    /** The heading, in degrees; the stand-in's device has no compass, so 0. */
    public float getDerect() {
	return 0;
    }
}
