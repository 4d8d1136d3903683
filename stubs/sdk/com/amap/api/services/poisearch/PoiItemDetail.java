// Stand-in for the AMap (Gaode) search services: a POI detail result.
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
