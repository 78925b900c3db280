/*
 * Stand-in for the Baidu location SDK, which can't be had (see LocationClient): how the client
 * locates.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;

    public void setOpenGps(boolean open) {
	// Never read here; the SDK's client would then use GPS.
	openGps = open;
    }
}
