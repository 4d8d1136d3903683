/*
 * Shows a found place on a Baidu map. Every change to the item, phone or address rewrites the info
 * panel's text as address, newline, phone. It then re-anchors the panel at the fixed point and
 * makes it visible.
 */
package velleza.cc.baidu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import velleza.cc.R;

/**
 * 地点图层: marks one found place on a Baidu map and shows its address and phone in the info panel
 * at that point.
 */
public class PoiInfoOverlay extends Overlay {
	private final Drawable marker;
	private final MapView mapView;
	private final View infoPanel;
	private final GeoPoint point;
	/**
	 * Both start empty rather than null, so the panel shows no "null" text before the setters are
	 * called.
	 */
	private String phone = "";
	private String address = "";

	public PoiInfoOverlay(Drawable marker, MapView mapView, View infoPanel, GeoPoint point) {
		this.marker = marker;
		this.mapView = mapView;
		this.infoPanel = infoPanel;
		this.point = point;
	}

	/**
	 * The item only receives this overlay's marker and is not kept here; the panel is refreshed
	 * regardless.
	 */
	public void addItem(OverlayItem item) {
		item.setMarker(marker);
		showInfo();
	}

	public void setPhone(String phone) {
		this.phone = phone;
		showInfo();
	}

	public void setAddress(String address) {
		this.address = address;
		showInfo();
	}

	// 在该点上显示地址和电话
	private void showInfo() {
		((TextView) infoPanel.findViewById(R.id.popinfo)).setText(address + "\n" + phone);
		// The panel's bottom centre sits at the point, raised by 10, so it appears just above the
		// place.
		mapView.updateViewLayout(infoPanel, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, point, 0, -10, MapView.LayoutParams.BOTTOM_CENTER));
		infoPanel.setVisibility(View.VISIBLE);
	}
}
