// Stand-in for the AMap (Gaode) map SDK: makes icons; the default marker is the one without a
// resource or bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId, null);
	}

	public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
		return new BitmapDescriptor(0, bitmap);
	}

	public static BitmapDescriptor defaultMarker() {
		return new BitmapDescriptor(0, null);
	}
}
