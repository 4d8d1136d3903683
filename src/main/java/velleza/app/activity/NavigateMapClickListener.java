/*
 * Hides the device marker's info window when the user taps anywhere on the map.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

final class NavigateMapClickListener implements AMap.OnMapClickListener {
   final CopyOfgaodeMapActivity1 activity;

   NavigateMapClickListener(CopyOfgaodeMapActivity1 activity)
  {
    this.activity = activity;
  }

@Override
public final void onMapClick(LatLng latLng)
{
  // Does nothing when no marker exists or its window is already hidden.
  if ((activity.deviceMarker != null) && (activity.deviceMarker.isInfoWindowShown()))
    activity.deviceMarker.hideInfoWindow();
}
}
