// Stand-in for the AMap (Gaode) search services: a POI search result.
package com.amap.api.services.poisearch;

public class PoiResult {
}
