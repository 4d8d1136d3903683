// Stand-in for the AMap (Gaode) search services: a geocoding result.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
