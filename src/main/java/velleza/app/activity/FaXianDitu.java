/*
 * Shows a Baidu map that follows the phone's location and can mark one named point passed in the
 * intent. onCreate starts the map manager and builds a route-search engine. It then reads the
 * extras to choose between a marked point ("show_point") and a "which" mode that only copies name,
 * phone and coordinates into pointInfo. After that it finds the panel and toolbar views, starts a
 * location client, and adds a location overlay plus a hidden info panel. Several helper objects
 * receive this activity when they are built. Three static helpers let code outside the instance
 * show a toast, clear firstFix or send message 1 to the handler. The lifecycle methods pause,
 * resume and destroy the map view together with its manager.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Timer;

import velleza.cc.R;
import velleza.cc.baidu.MyLocationMapView;
import velleza.cc.baidu.MyLocationOverlay;
import velleza.cc.baidu.PoiInfoOverlay;
import velleza.cc.common.AppManager;

public class FaXianDitu extends BaseActivity {
	private View popupView;
	private View searchPanelView;
	private AutoCompleteTextView searchInput;
	private Button busButton;
	private Button driveButton;
	private Button walkButton;
	private ImageView startIcon;
	private ImageView endIcon;
	private ImageView swapIcon;
	private ImageView clearIcon;
	MapView mapView; // 地图
	private LocationClient locationClient;
	private LocationListener locationListener = new LocationListener(this);
	LocationData locationData;
	MyLocationOverlay locationOverlay;
	/**
	 * Filled only in the "which" mode; indices 0 to 3 hold name, phone, latitude and longitude as
	 * strings.
	 */
	private String[] pointInfo;// 定位点信息
	private BMapManager mapManager;
	/**
	 * Static, so one value is shared by every instance of this activity.
	 */
	public static GeoPoint lastGeoPoint;
	private EditText startEdit;
	private EditText endEdit;
	private ImageView hotIcon;
	private ImageView locateIcon;
	private ImageView zoomIcon;
	private ImageView compassIcon;
	private ImageView satelliteIcon;
	private ImageView trafficIcon;
	private ImageButton myLocationButton;
	private ImageButton zoomInButton;
	private ImageButton zoomOutButton;
	private Button searchButton;
	private Button routeButton;
	private Button nearbyButton;
	private ImageView searchIcon;
	private ImageButton clearSearchButton;
	private View bottomBarView;
	private int searchType = 0;
	private RelativeLayout searchPanelLayout;
	private RelativeLayout popupLeftLayout;
	Bundle extras;
	MKSearch searchEngine;
   	private MKSearchListener searchListener = new RouteSearchListener(this);
   	View infoPanelView;// 定位点弹出的消息

	@Override
	protected void onCreate(Bundle icicle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(icicle);
		
		// The manager is initialised and started before setContentView, so it is running when the
		// layout's map view is inflated.
		mapManager = new BMapManager(this);
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		
		mapManager.start();
		setContentView(R.layout.activity_gaodemap);
		
		// 路线查询
		searchEngine = new MKSearch();
		// The search engine is bound to the started manager; results arrive through
		// searchListener, which was built with this activity.
		searchEngine.init(mapManager, searchListener);
		
		extras = getIntent().getExtras();
		// getBoolean falls back to false, so a missing "show_point" key sends control to the next
		// branch.
		if (extras != null && extras.getBoolean("show_point",false))
		{
			final String name  = extras.getString("name");
			double lat  = extras.getDouble("lat");
			double lng  = extras.getDouble("lng");
			
			// Degrees are scaled to integer microdegrees, truncating toward zero; for example a
			// latitude of 31.2304 becomes 31230400.
			final GeoPoint centerPoint = new GeoPoint((int) (lat * 1E6),(int) (lng * 1E6));
			final OverlayItem overlayItem = new OverlayItem(centerPoint,"", "");
			// As in the "which" point mode, the phone's fixes no longer move the map; the point is
			// marked with its name and centred once the map and info panel below are built.
			disableFirstFix(this);
			// handler is a field initialiser and already exists here. The posted task runs only
			// after onCreate returns, when mapView and infoPanelView, assigned further down, are
			// set.
			handler.post(new Runnable() {
				public void run() {
					PoiInfoOverlay pointOverlay = new PoiInfoOverlay(getResources().getDrawable(2130837816),
							mapView, infoPanelView, centerPoint);
					pointOverlay.setAddress(name);
					mapView.getOverlays().add(pointOverlay);
					pointOverlay.addItem(overlayItem);
					mapView.getController().setCenter(centerPoint);
					mapView.refresh();
				}
			});
		}
		else if(extras!=null && (extras.getString("which").equals("0")||extras.getString("which").equals("1") )){
			pointInfo = new String[5];
			pointInfo[0] = extras.get("name").toString();
			pointInfo[1] = extras.get("phone").toString();
			pointInfo[2] = extras.get("Lat").toString();
			pointInfo[3] = extras.get("Lon").toString();
		}

		// Both panels are inflated without a parent and are not attached here. Their buttons and
		// edit fields are found through the panel views, the rest through the activity layout.
		popupView = LayoutInflater.from(this).inflate(
				R.layout.route_left_panel_layout, null);
		
		searchPanelView = LayoutInflater.from(this).inflate(
				R.layout.search_panel_layout, null);
		
		popupLeftLayout = (RelativeLayout) searchPanelView
				.findViewById(R.id.search_left_layout);
		
		searchPanelLayout = (RelativeLayout) searchPanelView
				.findViewById(R.id.search_panel_layout);
		
		myLocationButton = (ImageButton) popupView
				.findViewById(R.id.my_location_button);
		
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_inputview);
		zoomInButton = (ImageButton) popupView.findViewById(R.id.zoom_in_button);
		zoomOutButton = (ImageButton) popupView
				.findViewById(R.id.zoom_out_button);
		searchButton = (Button) findViewById(R.id.main_search_button);
		routeButton = (Button) popupView.findViewById(R.id.route_button);
		nearbyButton = (Button) findViewById(R.id.nearby_search_button);
		searchIcon = (ImageView) findViewById(R.id.search_icon);
		bottomBarView = findViewById(R.id.bottom_bar_layout);
		clearSearchButton = (ImageButton) findViewById(R.id.clear_search_button);

		startEdit = (EditText) popupView.findViewById(R.id.start_editview);
		endEdit = (EditText) popupView.findViewById(R.id.end_editview);
		startIcon = (ImageView) popupView.findViewById(R.id.start_icon);
		endIcon = (ImageView) popupView.findViewById(R.id.end_icon);
		swapIcon = (ImageView) popupView.findViewById(R.id.swap_icon);
		clearIcon = (ImageView) popupView.findViewById(R.id.clear_icon);
		busButton = (Button) popupView.findViewById(R.id.bus_button);
		driveButton = (Button) popupView.findViewById(R.id.drive_button);
		walkButton = (Button) popupView.findViewById(R.id.walk_button);

		hotIcon = (ImageView) (findViewById(R.id.hot_icon));
		locateIcon = (ImageView) (findViewById(R.id.locate_icon));
		zoomIcon = (ImageView) findViewById(R.id.zoom_icon);
		compassIcon = (ImageView) findViewById(R.id.compass_icon);
		satelliteIcon = (ImageView) findViewById(R.id.satellite_icon);
		trafficIcon = (ImageView) findViewById(R.id.traffic_icon);

		busButton.setBackgroundResource(R.drawable.route_bus_button);
		driveButton.setBackgroundResource(R.drawable.route_drive_button);
		walkButton.setBackgroundResource(R.drawable.route_walk_button);

		// The cast requires the layout's bmapView to be a MyLocationMapView; a plain MapView would
		// throw ClassCastException.
		mapView = (MyLocationMapView) findViewById(R.id.bmapView);
		mapView.setBuiltInZoomControls(true);
		MapController control = mapView.getController();
		control.setZoom(15);

		// The listener is registered before start so no fix is missed; fixes come in bd09ll
		// coordinates, with GPS on, every 5000 ms.
		locationClient = new LocationClient(this);
		locationData = new LocationData();
		locationClient.registerLocationListener(this.locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		locationClient.start();

		// The same LocationData instance is handed to the overlay in the constructor and again
		// through setData.
		locationOverlay = new MyLocationOverlay(mapView, null, locationData,
				null);
		locationOverlay.setData(locationData);
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();
		mapView.refresh();
		// Asks for a fix at once instead of waiting for the first 5-second scan.
		locationClient.requestLocation();
		infoPanelView = getLayoutInflater().inflate(
				R.layout.locationpoint_info_layout, null);
		// The info panel is laid out unanchored, offset 10 px upward, at the bottom centre; it
		// stays hidden until a fix is shown.
		mapView.addView(infoPanelView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null, 0, -10, MapView.LayoutParams.BOTTOM_CENTER));
		infoPanelView.setVisibility(View.GONE);

		ImageView hideIcon = (ImageView) infoPanelView
				.findViewById(R.id.hide_info_icon);
		hideIcon.setOnClickListener(new HideInfoListener(this));
		
		Timer timer = new Timer();
		// The task runs once, 100 ms later, on the timer's own thread rather than the UI thread.
		timer.schedule(new LocationTimerTask(this),100);
		AppManager.getInstance().addActivity(this);
	}
	
	
	@Override
	protected void onDestroy() {
	
		// The location client is stopped, and the map view destroyed before the manager that backs
		// it.
		locationClient.stop();
		mapView.destroy();
		// The null check and reset keep the manager from being destroyed twice.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
	
		// The map view is paused before the manager stops; onResume reverses that order.
		mapView.onPause();
		if (mapManager != null) {
			mapManager.stop();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
	
		mapView.onResume();
		if (mapManager != null) {
			mapManager.start();
		}
		super.onResume();
	}
	

	Handler handler = new OverlayHandler(this);
	/**
	 * Stays true until a point mode calls disableFirstFix; until then each fix moves the map.
	 */
	boolean firstFix = true;

	// 长时间显示提示信息
	static void showToast(FaXianDitu activity, String text) {
		Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_LONG).show();
	}

	// 标记首次定位已完成
	static void disableFirstFix(FaXianDitu activity) {
		activity.firstFix = false;
	}

	// 通知 handler 处理消息 1
	static void sendRefreshMessage(FaXianDitu activity) {
		// obtainMessage takes a pooled message bound to this handler; what = 1 is the only field
		// set.
		Message message = activity.handler.obtainMessage();
		message.what = 1;
		activity.handler.sendMessage(message);
	}


	@Override
	public void btn_rentun(View v) {
		finish();
		
	}
}
