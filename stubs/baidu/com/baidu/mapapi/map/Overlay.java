/*
 * Stand-in for the Baidu map SDK, which can't be had (see BMapManager): a layer over the map.
 */
package com.baidu.mapapi.map;

public class Overlay {
}
