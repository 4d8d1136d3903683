// Stand-in for the AMap (Gaode) search services: a walking route result.
package com.amap.api.services.route;

public class WalkRouteResult {
}
