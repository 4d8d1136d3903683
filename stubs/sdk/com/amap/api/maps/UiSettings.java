// Stand-in for the AMap (Gaode) map SDK: the map's control settings.
package com.amap.api.maps;

public final class UiSettings {
	boolean myLocationButtonEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}
}
