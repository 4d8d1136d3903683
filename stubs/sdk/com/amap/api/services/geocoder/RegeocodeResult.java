// Stand-in for the AMap (Gaode) search services: a reverse-geocoding result.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
	private RegeocodeAddress address;

	public RegeocodeAddress getRegeocodeAddress() {
		return address;
	}
}
