/*
 * Turns a found route into a blue polyline eight pixels wide on the map, and moves the camera from
 * point to point at zoom 16. The constructor collects the points, addToMap draws them and
 * removeFromMap takes the line away. stepIndex is the point the camera is on; the two step methods
 * share it.
 */
package velleza.cc.util;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.search.core.LatLonPoint;
import com.amap.api.search.route.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层: draws a found route on the map and steps the camera along its points.
 */
public class RouteLineOverlay {

	private final AMap aMap;
	private final List<LatLng> points = new ArrayList<LatLng>();
	private Polyline polyline;
	private int stepIndex = 0;

	public RouteLineOverlay(Context context, AMap aMap, Route route) {
		this.aMap = aMap;
		// Only the start and target are added, so the line is one straight segment and there are
		// two steps.
		points.add(toLatLng(route.getStartPos()));
		points.add(toLatLng(route.getTargetPos()));
	}

	private static LatLng toLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	public void addToMap() {
		polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(Color.BLUE).width(8));
	}

	public void removeFromMap() {
		if (polyline != null) {
			// The line is emptied and the reference dropped, so a second call does nothing.
			polyline.setPoints(new ArrayList<LatLng>());
			polyline = null;
		}
	}

	// 下一步; 返回是否还有下一步
	public boolean showNext() {
		// With two points, showNext from step 0 moves to step 1 and returns false; showPrevious
		// then moves back to 0 and returns false.
		if (stepIndex < points.size() - 1) {
			stepIndex++;
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(stepIndex), 16));
		}
		return stepIndex < points.size() - 1;
	}

	// 上一步; 返回是否还有上一步
	public boolean showPrevious() {
		if (stepIndex > 0) {
			stepIndex--;
			aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(stepIndex), 16));
		}
		return stepIndex > 0;
	}
}
