// Stand-in for the AMap (Gaode) search services: the address found by reverse geocoding.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
	private String formatAddress;

	public String getFormatAddress() {
		return formatAddress;
	}
}
