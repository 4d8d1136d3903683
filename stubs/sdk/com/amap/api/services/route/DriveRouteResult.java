// Stand-in for the AMap (Gaode) search services: a driving route result.
package com.amap.api.services.route;

public class DriveRouteResult {
}
