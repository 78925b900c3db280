/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): the user's place, as the
 * location layer shows it.
 */
package com.baidu.mapapi.map;

public class LocationData {
    public double latitude;
    public double longitude;
    public float accuracy;
    public float direction;
}
