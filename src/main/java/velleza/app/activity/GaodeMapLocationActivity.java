/*
 * Shows an AMap map fragment that follows the device's network location and, when opened with the
 * "route" extra, computes a route between two points held in static fields of
 * ActivityAmapNavigationInput. The activity is the map's LocationSource: the map hands its
 * listener to activate, which starts network updates from a LocationManagerProxy, and each
 * AMapLocation fix is forwarded to that listener. Pausing destroys the manager but keeps the
 * listener in pausedListener so resuming can activate it again. Route results are computed on a
 * worker thread and reported to mapHandler by message, and POI search keys come back from
 * ActivityAMapSearchInput and go to LocationPoiSearchTask.
 */
package velleza.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.LatLonPoint;
import com.amap.api.search.poisearch.PoiItem;
import com.amap.api.search.route.Route;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;

import java.util.List;

import velleza.cc.R;
import velleza.cc.util.RouteLineOverlay;
import velleza.cc.location.LocationCache;
import velleza.cc.common.AppManager;

public class GaodeMapLocationActivity extends FragmentActivity implements
		AMapLocationListener, AMap.InfoWindowAdapter,
		AMap.OnInfoWindowClickListener, OnMapClickListener,
		OnMarkerClickListener, LocationSource, OnPoiSearchListener, OnRouteSearchListener {
	/**
	 * Set once in onCreate from the map fragment; if the fragment returns no map it stays null and
	 * the location style and source are never set up.
	 */
	AMap aMap;
	/**
	 * Holds the listener the map passed to activate; deactivate sets it to null, and
	 * onLocationChanged(AMapLocation) forwards fixes only while it is set.
	 */
	private OnLocationChangedListener locationListener;
	/** The map's listener that onPause took away with deactivate(); onResume activates it again. */
	private OnLocationChangedListener pausedListener;
	/**
	 * Set back to null each time it is destroyed, and activate and onResume test for null to
	 * decide whether a new manager must be obtained.
	 */
	private LocationManagerProxy locationManager;
	private RouteSearch routeSearch;
	private Intent intent;
	/**
	 * Receives message 2002 when routeResults holds at least one route, and message 2004 carrying
	 * the error text when route calculation throws.
	 */
	private Handler mapHandler = new LocationRouteHandler(this);
	protected Route selectedRoute;
	/**
	 * Written by the worker thread in onCreate before message 2002 is sent, so the handler sees
	 * the finished list.
	 */
	List<Route> routeResults;
	ImageButton leftButton,rightButton;
	RouteLineOverlay routeOverlay;

	// 在地图上标注POI搜索结果
	void showPoiItems(List<PoiItem> poiItems) {
		// A null or empty list shows a toast and leaves the map as it was; otherwise all overlays
		// are cleared, the camera is fitted to the bounds of every POI with 5 pixels of padding,
		// and one default marker per item is added with its title and snippet. If aMap is null
		// nothing happens, not even the toast.
		if (poiItems != null && poiItems.size() > 0) {
			if (aMap != null) {
				aMap.clear();
				// All points go into the builder first so the bounds are complete before the
				// camera moves and markers are drawn.
				LatLngBounds.Builder builder = LatLngBounds.builder();
				for (int i = 0; i < poiItems.size(); i++) {
					builder.include(new LatLng(poiItems.get(i).getPoint().getLatitude(),
							poiItems.get(i).getPoint().getLongitude()));
				}
				LatLngBounds bounds = builder.build();
				aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
				for (int i = 0; i < poiItems.size(); i++) {
					aMap.addMarker(new MarkerOptions()
							.position(new LatLng(poiItems.get(i).getPoint().getLatitude(),
									poiItems.get(i).getPoint().getLongitude()))
							.title(poiItems.get(i).getTitle()).snippet(poiItems.get(i).getSnippet())
							.icon(BitmapDescriptorFactory.defaultMarker()));
				}
			}
		} else {
			Toast.makeText(getApplicationContext(), "没有搜索到数据！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 激活
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		// Stores the map's listener, creates the manager if onPause or deactivate destroyed it,
		// and requests network fixes every 5000 ms or 10 m of movement with this activity as
		// receiver. Any exception is dropped, leaving the listener stored but no updates
		// requested.
		try{
			locationListener = listener;
			if (locationManager == null) {
				locationManager = LocationManagerProxy.getInstance(this);
			}
			locationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 5000, 10,
				this);
		}catch(Exception e){}
	}
	public void btn_return(View v) {
		finish();
	}
	/**
	 * All setup runs inside one try block, so an exception in any step skips every later step,
	 * including the route search and the AppManager registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_activity);
		try{
		bottomBar = (LinearLayout) findViewById(R.id.bottom_panel);
		leftButton = (ImageButton) findViewById(R.id.left_button);
		leftButton.setOnClickListener(new ToggleRouteListener(this));
		rightButton = (ImageButton) findViewById(R.id.right_button);
		rightButton.setOnClickListener(new LocationModeClickListener(this));
		if (aMap == null) {
			aMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			if (aMap != null) {
				try{
				MyLocationStyle myLocationStyle = new MyLocationStyle();
			    myLocationStyle.myLocationIcon(BitmapDescriptorFactory
			        .fromResource(R.drawable.core_icon_local));
				myLocationStyle.strokeColor(Color.BLACK);
				
				myLocationStyle.strokeWidth(5);
				aMap.setMyLocationStyle(myLocationStyle);
				locationManager = LocationManagerProxy.getInstance(this);
				// With this activity as location source, the map's my-location layer gets its
				// fixes through activate and onLocationChanged(AMapLocation).
				aMap.setLocationSource(this);
				UiSettings mapUiSettings = aMap.getUiSettings();
				mapUiSettings.setMyLocationButtonEnabled(true); 
				aMap.setMyLocationEnabled(true);
				} catch (Exception ex) {

				}
			}
		}
		
		// Runs whether or not map setup succeeded, so a manager exists for the first onResume.
		locationManager = LocationManagerProxy.getInstance(this);
		intent = getIntent();
		if(intent!=null){
			// The extra defaults to false, so no route is calculated unless the caller asked for
			// one.
			if(intent.getBooleanExtra("route", false)){//路径查询
				// Both points are read from static fields, so ActivityAmapNavigationInput must
				// have set them before this screen starts.
				LatLonPoint startPoint=ActivityAmapNavigationInput.startPoint;
				LatLonPoint endPoint=ActivityAmapNavigationInput.endPoint;
				// The route itself is computed by Route.calculateRoute below and reported through
				// mapHandler, not through the onXxxRouteSearched callbacks of this listener.
				routeSearch = new RouteSearch(this);
				routeSearch.setRouteSearchListener(this);
				final Route.FromAndTo fromAndTo = new Route.FromAndTo(startPoint, endPoint);
				new Thread(new Runnable() {
					public void run() {
						try {
							// calculateRoute blocks, so it runs on this worker thread; 23 is passed
							// through as the route mode argument.
							routeResults=Route.calculateRoute(GaodeMapLocationActivity.this,
									fromAndTo, 23);
							// A null or empty result sends no message at all.
							if(routeResults!=null && routeResults.size()>0){
								mapHandler.sendMessage(Message.obtain(mapHandler,2002));
							}
						} catch (AMapException e) {
							Message msg = new Message( ) ;
							msg.what = 2004;
							msg.obj=e.getErrorMessage();
							mapHandler.sendMessage(msg) ;
						}
					}
				}).start();
				
			}
			
		}
		AppManager.getInstance().register(this);
	}catch(Exception e){}
	}
	/**
	 * Shows the marker's info window and returns false, which leaves the map's default
	 * marker-click handling in place as well.
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		marker.showInfoWindow();
		return false;
	}
	/**
	 * Returning null from both adapter methods lets AMap fall back to its default info window,
	 * which shows the marker's title and snippet.
	 */
	@Override
	public View getInfoWindow(final Marker marker) {
		return null;
	}
	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}
	/**
	 * onPause leaves locationManager null, so the first branch runs after a pause and the second
	 * only when the manager from onCreate is still alive.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try{
			// onPause destroys the manager and deactivates the location source, so after a pause the
			// map's listener is activated again, which requests the updates anew.
			if(locationManager == null){
				// pausedListener is null if the map never activated the source; then fixes are
				// requested but onLocationChanged(AMapLocation) has nowhere to forward them.
				activate(pausedListener);
			} else {
				locationManager.requestLocationUpdates(
						LocationProviderProxy.AMapNetwork, 5000, 10, this);// 位置变化更新间隔时间为5000ms，距离更新为10m
			}
		}catch(Exception e){}
	}
	/**
	 * The listener is copied into pausedListener before deactivate clears it; in the other order
	 * onResume would have nothing to restore.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try{
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
		pausedListener = locationListener;
		deactivate();
		if(locationManager != null){
			locationManager.removeUpdates(this);
		}
		}catch(Exception e){}
	}
	/**
	 * Releases the manager if it is still alive at destruction; a paused activity has already
	 * released it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{
			if (locationManager != null) {
				locationManager.removeUpdates(this);
				locationManager.destory();
			}
			locationManager = null;
		}catch(Exception e){}
	}
	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		// Called by the map when its location layer stops and directly by onPause; clears the
		// forwarding listener and destroys the manager.
		try{
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
		}catch(Exception e){}
	}
	/**
	 * Records the fix in LocationCache, with the city code taken from the extras key "citycode"
	 * when extras exist, then moves the camera to it at zoom 11. The cache is written before the
	 * camera call, so it is updated even if that call throws.
	 */
	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
            try{
			Double geoLat = location.getLatitude();
			Double geoLng = location.getLongitude();
		    Bundle b = location.getExtras();  
		    if(b!=null){
		    	LocationCache.cityCode=b.getString("citycode");
		    }
			LocationCache.currentLatLng = new LatLng(geoLat, geoLng);
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationCache.currentLatLng,11));
            }catch(Exception e){}
		}
	}
	@Override
	public void onMapClick(LatLng point) {

	}
	/**
	 * Passes each AMap fix to the map's listener so the my-location layer follows it.
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		try{
		if (locationListener != null) {
			locationListener.onLocationChanged(amapLocation);
		}
		}catch(Exception e){}
	}
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail detail, int code) {
		
	}
	@Override
	public void onPoiSearched(PoiResult result, int code) {
		
	}
	@Override
	public void onBusRouteSearched(BusRouteResult result, int code) {
		
	}
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int code) {
		
	}
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int code) {
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	/**
	 * Only request code 0, as used by doSearchClick, with result code 1 starts a POI search, and
	 * an empty or null key is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==0){
			if(resultCode==1){
				Bundle bundle=data.getExtras();
				String key=bundle.getString("key");
				if(!TextUtils.isEmpty(key)){
					LocationPoiSearchTask task=new LocationPoiSearchTask(this);
					task.execute(key);
				}
			}
		}
	}
	/**
	 * Request code 0 here is the one onActivityResult matches.
	 */
	public void doSearchClick(View view){
		startActivityForResult(new Intent(getApplicationContext(),ActivityAMapSearchInput.class),0);
	}
	@Override
	public void onProviderDisabled(String provider) {
		
	}
	@Override
	public void onProviderEnabled(String provider) {
		
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	@Override
	public void onInfoWindowClick(Marker marker) {
		
	}
	LinearLayout bottomBar;
	
}
