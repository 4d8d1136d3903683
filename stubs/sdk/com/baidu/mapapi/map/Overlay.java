// Stand-in for the Baidu map SDK v2: something drawn over the map; MapView keeps a list of them.
package com.baidu.mapapi.map;

public class Overlay {
}
