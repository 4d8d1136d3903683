// Stand-in for the AMap (Gaode) search services: a bus route result.
package com.amap.api.services.route;

public class BusRouteResult {
}
