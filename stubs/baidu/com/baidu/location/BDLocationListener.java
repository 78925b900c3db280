/*
 * Stand-in for the Baidu location SDK, which can't be had (see LocationClient): hears the places
 * that the client reports.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
