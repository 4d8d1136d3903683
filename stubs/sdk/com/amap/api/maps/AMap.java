// Stand-in for the AMap (Gaode) map SDK: the map object, without drawing. It keeps what the app
// puts on it (markers, lines, polygons, circles, camera, map type, my-location settings,
// listeners), tells the camera listener of every camera move, asks the info-window adapter when a
// marker's info window is shown, and activates the location source while my-location is enabled,
// centring the camera on its first fix.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	View view;
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Object> shapes = new ArrayList<Object>();
	private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
	private int mapType = MAP_TYPE_NORMAL;
	private final UiSettings uiSettings = new UiSettings();
	private MyLocationStyle myLocationStyle;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private Location myLocation;
	private InfoWindowAdapter infoWindowAdapter;
	/**
	 * The marker, info-window and map click listeners are only stored here and never called, while
	 * the SDK calls them when the user taps a marker, its info window or the map.
	 */
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private OnMapClickListener mapClickListener;
	private OnCameraChangeListener cameraChangeListener;
	private Marker shownMarker;

	private final Marker.InfoWindowSource infoWindows = marker -> {
		if (shownMarker != null && shownMarker != marker) {
			shownMarker.hideInfoWindow();
		}
		shownMarker = marker;
		if (infoWindowAdapter == null) {
			return null;
		}
		View window = infoWindowAdapter.getInfoWindow(marker);
		return window != null ? window : infoWindowAdapter.getInfoContents(marker);
	};
	/** Keeps my location; the first fix after my-location is enabled centres the camera on it. */
	private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
		if (myLocation == null && location != null) {
			LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
			moveCamera(CameraUpdateFactory.newLatLngZoom(here, camera.zoom));
		}
		myLocation = location;
	};

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, infoWindows);
		markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline line = new Polyline(options);
		shapes.add(line);
		return line;
	}

	public Polygon addPolygon(PolygonOptions options) {
		Polygon polygon = new Polygon(options);
		shapes.add(polygon);
		return polygon;
	}

	public Circle addCircle(CircleOptions options) {
		Circle circle = new Circle(options);
		shapes.add(circle);
		return circle;
	}

	/** Removes every marker and shape; the my-location layer stays. */
	public void clear() {
		for (Marker marker : markers) {
			marker.hideInfoWindow();
		}
		markers.clear();
		shapes.clear();
		shownMarker = null;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.apply(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(camera);
			cameraChangeListener.onCameraChangeFinish(camera);
		}
	}

	/** Moves at once: there is no animation to wait for. */
	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public int getMapType() {
		return mapType;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * The style is only kept here and changes nothing shown, whereas the SDK draws the my-location
	 * layer with its icon and colours.
	 */
	public void setMyLocationStyle(MyLocationStyle style) {
		myLocationStyle = style;
	}

	public void setLocationSource(LocationSource source) {
		if (myLocationEnabled && locationSource != null) {
			locationSource.deactivate();
		}
		locationSource = source;
		if (myLocationEnabled && source != null) {
			source.activate(myLocationListener);
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
		if (enabled != myLocationEnabled && locationSource != null) {
			myLocation = null;
			if (enabled) {
				locationSource.activate(myLocationListener);
			} else {
				locationSource.deactivate();
			}
		}
		myLocationEnabled = enabled;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}
}
