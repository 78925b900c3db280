/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): hears the map manager's
 * network and permission states.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
