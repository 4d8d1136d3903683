package velleza.cc.baidu;

import android.widget.TextView;

import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * 我的位置图层: the phone's position (and, with the compass on, its heading) on a Baidu map; the
 * pop-up text and layer, when given, show that position when it is tapped.
 */
public class MyLocationOverlay extends Overlay {
	final MapView mapView;
	final TextView popupText;
	final PopupOverlay popupOverlay;
	private LocationData data;
	private boolean compassEnabled = false;

	public MyLocationOverlay(MapView mapView, TextView popupText, LocationData data, PopupOverlay popupOverlay) {
		this.mapView = mapView;
		this.popupText = popupText;
		this.data = data;
		this.popupOverlay = popupOverlay;
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public LocationData getData() {
		return data;
	}

	public void enableCompass() {
		compassEnabled = true;
	}

	public boolean isCompassEnabled() {
		return compassEnabled;
	}
}
