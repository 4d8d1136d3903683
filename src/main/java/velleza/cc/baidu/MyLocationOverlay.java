package velleza.cc.baidu;

import android.widget.TextView;

import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * 我的位置图层: the layer of the phone's position (and, with the compass on, its heading) that the
 * screens put on a Baidu map. The stand-in map draws no layer, so it keeps nothing of what it is given.
 */
public class MyLocationOverlay extends Overlay {
	/**
	 * The constructor and all methods ignore their arguments and change nothing.
	 */
	public MyLocationOverlay(MapView mapView, TextView popupText, LocationData data, PopupOverlay popupOverlay) {
	}

	public void setData(LocationData data) {
	}

	public void enableCompass() {
	}
}
