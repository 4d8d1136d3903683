/*
 * UI-thread handler for the map screen: each message, sent after LocationPollTask refreshes
 * AppConfig.currentDevice, shows a toast, appends the device's offset position to the track
 * points, moves or creates the car marker, re-centres the camera and draws the track line. Points,
 * marker, polyline and zoom level live on the activity and persist across messages.
 */
package velleza.app.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import velleza.cc.R;
import velleza.cc.config.AppConfig;

final class MapLocationHandler extends Handler {
	final gaodeMapActivity activity;
	
	MapLocationHandler(gaodeMapActivity activity) {
		this.activity = activity;
	}

	// 消息处理函数
	@Override
	public final void handleMessage(Message msg) {
		if (AppConfig.currentDevice != null) {
			String info = activity.getResources().getString(R.string.toastMessage5);
			activity.showToast(info);
			
			if (AppConfig.currentDevice != null) {
				String address;
				double offLat = AppConfig.currentDevice.getOffsetLat();
				double offLng = AppConfig.currentDevice.getOffsetLng();
				LatLng current = new LatLng(offLat, offLng);
				// Once two or more points exist, a position equal to the last point is skipped so
				// a stationary device adds no vertices; below that, every position is appended.
				if (activity.points.size() > 1) {
					LatLng lastPoint = activity.points.get(activity.points.size() - 1);
					if (!current.equals(lastPoint)) {
						activity.points.add(current);
					}
				} else {
					activity.points.add(current);
				}
				address = AppConfig.currentDevice.getAddress();
				if (address == null) {
					address = "";
				}
				// Addresses longer than 8 characters are split onto two lines; for a 12-character
				// address this gives characters 0 to 7, a line break, then characters 8 to 10.
				if (address.length() > 8) {
					address = address.substring(0, 8) + "\r\n" + address.substring(8, address.length() - 1);
				}
				String markerText = AppConfig.currentDevice.getGpsTime() + ":" + address;
				if (activity.selectedMarker == null) {
					BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.car);
					MarkerOptions markerOptions1 = new MarkerOptions()
							.position(current)
							.title(AppConfig.currentDevice.getDeviecName())
							.icon(bd)
							.snippet(markerText);
					activity.selectedMarker = activity.map.addMarker(markerOptions1);
				} else {
					activity.selectedMarker.setPosition(current);
					activity.selectedMarker.setSnippet(markerText);
					activity.selectedMarker.setTitle(AppConfig.currentDevice.getDeviecName());
				}
				// Uses the zoom last saved by GaodeMapZoomListener, so the user's zoom is kept.
				activity.map.animateCamera(CameraUpdateFactory
						.newLatLngZoom(current, activity.zoomLevel));
				// The polyline is created only once at least two points exist, because a line
				// needs two vertices; later messages update it through setPoints when there are
				// more than two.
				if (activity.polyline == null) {
					if (activity.points.size() > 1) {
						PolylineOptions polylineOptions = new PolylineOptions();
						polylineOptions.color(Color.BLUE).width(6).addAll(activity.points);
						activity.polyline = activity.map.addPolyline(polylineOptions);
					}
				}
				if (activity.points.size() > 2) {
					activity.polyline.setPoints(activity.points);
				}
			} else {
				activity.map.animateCamera(CameraUpdateFactory
						.newLatLngZoom(new LatLng(22.5423073294293, 114.08391416072845), activity.zoomLevel));
			}
		}
		super.handleMessage(msg);
	}
}
