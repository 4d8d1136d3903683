/*
 * Shows the selected device on an AMap map and switches between realtime tracking, a second
 * polling mode and time-range playback. Each switch runs clearMap, which wipes overlays and stops
 * polling, before startPolling schedules LocationFetchTask every 15 seconds; playback opens a time
 * popup and loads the route on a worker thread behind a progress dialog. Fixes go into
 * LocationCache, and a set routePending turns the next fix into a route calculation posted to
 * routeResultHandler. onResume and onPause pair up the wake lock, polling, route timer and
 * location updates, and most actions first check AppConfig.currentDevice.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnCameraChangeListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.LatLonPoint;
import com.amap.api.search.route.Route;
import com.amap.api.search.route.Route.FromAndTo;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;
import velleza.cc.util.RouteLineOverlay;
import velleza.cc.location.LocationCache;
import velleza.cc.util.ToastUtil;
import velleza.cc.view.date.WheelMain;

public class CopyOfgaodeMapActivity extends FragmentActivity implements
		AMapLocationListener, InfoWindowAdapter, OnMarkerClickListener,
		OnRouteSearchListener {
	private Button realtimeButton;// 实时
	private Button historyButton;// 历史
	private Button playbackButton;// 回放
	LinearLayout zoomLayout;
	ImageButton zoomInButton;
	ImageButton zoomOutButton;
	private ImageButton routeButton;// 路线
	AMap map;// 地图控制器对象
	LinearLayout panelLayout;
	LinearLayout playbackLayout;
	Device device;// 设备对象
	private GeocodeSearch geocodeSearch;
	Marker deviceMarker;
	Marker playbackMarker;
	Route route;
	List<Route> routes;
	ProgressDialog progressDialog;
	private RouteSearch routeSearch;
	LatLng devicePosition;
	RouteLineOverlay routeOverlay;
	/**
	 * Camera zoom that showDeviceMarker uses when it centres the map on the device; it starts at
	 * 14.
	 */
	float zoomLevel = 14;
	public Timer pollTimer; // 定时器
	public Timer routeTimer; // 定时器
	/**
	 * doClick and btn_click set 1 for the realtime button and 2 for the second button;
	 * startPolling skips its timer only when this is 3.
	 */
	public int mode = 1;
	PopupWindow layerPopup;
	protected String startTime;
	protected String endTime;
	/**
	 * Has no initializer, so it stays null until something assigns it; clearMap checks for null
	 * before clearing it.
	 */
	protected Queue<LatLng> pendingPositions;// 坐标队列
	protected List<LatLng> trackPoints = new ArrayList<LatLng>();
	/**
	 * Set to true to ask for a route; onLocationChanged clears it on the next fix and uses that
	 * fix as the route's start.
	 */
	protected boolean routePending = false;
	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;
	PopupWindow timePopup;
	protected WheelMain wheelPicker;
	EditText startInput;
	EditText endInput;

	private OnGeocodeSearchListener geocodeListener = new GeocodeListener(this);
	private LocationManagerProxy mLocationManagerProxy = null;
	/************** 画线用的 */
	Polyline routeLine = null;
	int counter = 0;
	private OnClickListener optionClickListener = new DefenceClickListener(this);

	/**
	 * Builds the playback time popup but does not show it. It rebinds startInput and endInput to
	 * this popup's fields before fillTimeFields fills them, so those fields refer to the most
	 * recently built popup.
	 */
	private PopupWindow createTimePopup(Context context) {
		PopupWindow popup = new PopupWindow(context);
		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.playback_human_menu, null);
		popup.setContentView(layout);
		popup.setAnimationStyle(R.style.PopupAnimation);
		TextView tv = (TextView) layout
				.findViewById(R.id.playback_human_device_name);
		if (AppConfig.currentDevice != null) {
			tv.setText(AppConfig.currentDevice.getDeviecName());
		} else {
			tv.setText(getResources().getString(R.string.homeless_device));
		}
		startInput = (EditText) layout.findViewById(R.id.playback_star_time);
		endInput = (EditText) layout.findViewById(R.id.playback_end_time);
		Button cancelButton = (Button) layout
				.findViewById(R.id.cancel_play_back);
		Button doButton = (Button) layout.findViewById(R.id.do_play_back);
		Button resetButton = (Button) layout
				.findViewById(R.id.reset_play_back_time);
		cancelButton.setOnClickListener(popupButtonListener);
		doButton.setOnClickListener(popupButtonListener);
		resetButton.setOnClickListener(popupButtonListener);
		popup.setWidth(LayoutParams.WRAP_CONTENT);
		popup.setHeight(LayoutParams.WRAP_CONTENT);
		fillTimeFields();
		popup.setFocusable(true);
		popup.setTouchable(true);
		popup.setOutsideTouchable(true);
		// An empty BitmapDrawable background together with outside touches lets a tap outside the
		// popup dismiss it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		return popup;
	}

	/**
	 * Adds nothing and returns null when the map is not ready; otherwise it returns the added
	 * marker so the caller can keep it.
	 */
	static Marker addPositionMarker(CopyOfgaodeMapActivity activity, LatLng latlng) {
		Marker marker = null;
		if (activity.map != null) {
			String title = activity.getResources().getString(2131361868);
			marker = activity.map.addMarker(new MarkerOptions().position(latlng).title(title)
					.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(),
							2130837818))));
		}
		return marker;
	}

	/**
	 * No-op when map is null. A fill alpha of 127 out of 255 makes the circle about half
	 * transparent, so the map shows through under the red outline of width 3.
	 */
	private void drawCircle(LatLng latlng, double radius) {
		if (map != null) {
			CircleOptions options = new CircleOptions();
			options.center(latlng);
			options.radius(radius);
			options.strokeColor(Color.RED);
			options.fillColor(Color.argb(127, 255, 204, 153));
			options.strokeWidth(3.0F);
			map.addCircle(options);
		}

	}

	/**
	 * Static entry point, so code that holds an activity reference can call the private
	 * drawCircle.
	 */
	static void drawFence(CopyOfgaodeMapActivity activity, LatLng latlng, double radius) {
		activity.drawCircle(latlng, radius);
	}

	/**
	 * 发送设备指令，设防时在设备位置画出围栏
	 */
	static void sendCommand(CopyOfgaodeMapActivity activity, String command) {
		// The radius defaults to 500 and is replaced by the device's GF_Width when activity.device
		// is set; for example, with no device details loaded, a SheFang command draws a circle of
		// radius 500.
		int width = 500;
		Map params = new HashMap();
		// Without a selected device a toast is shown and no command is sent.
		if (AppConfig.currentDevice != null) {
			params.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
			params.put("Type", "0");
			params.put("width", "0");
		} else {
			Toast.makeText(activity.getApplicationContext(),
					2131361891, Toast.LENGTH_LONG).show();
			return;
		}
		// The centre is the selected device's offset position, read after the null check above, so
		// currentDevice is non-null here.
		LatLng center = new LatLng(AppConfig.currentDevice.getOffsetLat(),
				AppConfig.currentDevice.getOffsetLng());
		if (activity.device != null) {
			width = activity.device.getGF_Width();
		}
		ApiClient.sendCommand(command, params);
		// Only SheFang draws a fence; any other command is just sent.
		if ("SheFang".equals(command)) {
			activity.drawCircle(center, width);
		}
	}

	private OnClickListener popupButtonListener = new DatePickerClickListener(
			this);

	final void showToast(String txt) {
		Toast.makeText(this, txt, Toast.LENGTH_LONG).show();
	}

	/**
	 * Runs LocationFetchTask at once and then every 15000 ms. Each call makes a new Timer and
	 * overwrites pollTimer, so the callers here run clearMap first, directly or through onPause,
	 * to stop the old timer.
	 */
	private void startPolling() {
		// 模式3时不启动定时刷新
		if (mode != 3) {
			pollTimer = new Timer();
			LocationFetchTask task = new LocationFetchTask(this);
			pollTimer.schedule(task, 0L, 15000L);
		}
	}

	/**
	 * When pollTimer is null, as it is after clearMap, the NullPointerException is caught and the
	 * call has no effect.
	 */
	final void stopPolling() {
		try {
			pollTimer.cancel();
		} catch (Exception ex) {

		}
	}

	/**
	 * Wipes all overlays and resets every map-object field to null so later code re-adds markers
	 * and lines instead of updating removed ones. It also stops polling and playback, and drops the
	 * points still queued for playback.
	 */
	private void clearMap() {
		map.clear();
		deviceMarker = null;
		playbackMarker = null;
		routeLine = null;
		trackPoints.clear();
		if (pendingPositions != null) {
			pendingPositions.clear();
		}
		try {

			if (pollTimer != null) {
				pollTimer.cancel();
				pollTimer = null;
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Does nothing without a selected device. Otherwise it adds a new marker at the device's
	 * offset position and animates the camera there at zoomLevel. Any exception, such as one from
	 * a null map, is swallowed, so a failure only skips the remaining steps.
	 */
	private void showDeviceMarker() {
		if (AppConfig.currentDevice != null) {
			try {
				LatLng center = new LatLng(
						AppConfig.currentDevice.getOffsetLat(),
						AppConfig.currentDevice.getOffsetLng());
				BitmapDescriptor des = BitmapDescriptorFactory
						.fromResource(2130837933);
				MarkerOptions o = new MarkerOptions().position(center)
						.title(AppConfig.currentDevice.getDeviecName())
						.icon(des);
				deviceMarker = map.addMarker(o);
				deviceMarker.setPosition(center);
				deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(center,
						zoomLevel));
			} catch (Exception ex) {
			}
		}

	}

	/**
	 * Sets endTime to the device's last GPS time and startTime to five hours earlier (60*60*1000*5
	 * = 18,000,000 ms), so 14:30:00 gives 09:30:00, then writes both times into the inputs. A
	 * missing device or an unparseable time throws before either field is set, and the exception
	 * is swallowed.
	 */
	private void fillTimeFields() {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.CHINA);
			String gpstime = AppConfig.currentDevice.getGpsTime();
			Date d1 = sdf.parse(gpstime);
			Date d2 = new Date(d1.getTime() - (60 * 60 * 1000 * 5));
			endTime = gpstime;
			startTime = sdf.format(d2);
			endInput.setText(endTime);
			startInput.setText(startTime);
		} catch (Exception ex) {
		}
	}

	/**
	 * Uses 5000 ms and 10 as the minimum time and distance between lbs updates, which are
	 * delivered to onLocationChanged. It is skipped once onDestroy has nulled the proxy.
	 */
	public final void requestLocation() {
		try {
			if (mLocationManagerProxy != null) {
				mLocationManagerProxy.requestLocationUpdates("lbs", 5000, 10,
						this);
			}
		} catch (Exception ex) {
		}

	}

	ProgressBar progressBar;
	TextView progressText;
	private Handler progressHandler = new ProgressHandler(this);

	/**
	 * The cancelable dialog is kept in progressDialog, and RouteLoadTask then runs on a new thread
	 * with the given range, so the query runs off the UI thread.
	 */
	final void showLoadingAndQuery(final String startTime,
			final String endTime) {
		progressDialog = ProgressDialog.show(this, getResources().getString(R.string.prompt_title), getResources().getString(R.string.waiting_query), true);
		progressDialog.setCancelable(true);

		new Thread(new RouteLoadTask(this, startTime, endTime)).start();

	}

	/**
	 * Unlike clearMap, this leaves timers, fields and queued points alone and only redraws the
	 * device marker.
	 */
	public final void refreshMap() {
		if (map != null) {
			map.clear();
			showDeviceMarker();
		}
	}

	private OnClickListener routeClickListener = new ActionClickListener(this);

	/**
	 * Needs a selected device. It clears the map, resets all three buttons and then highlights the
	 * clicked one. The first two buttons set mode 1 or 2 and restart polling; the third leaves
	 * mode unchanged and opens the time popup near the top-right corner, offset 20 and 130 pixels.
	 */
	public void btn_click(View v) {
		if (AppConfig.currentDevice == null) {
			Toast.makeText(getApplicationContext(),
					2131361891, Toast.LENGTH_LONG).show();
			return;
		}
		clearMap();
		Button btn_realtime = (Button) findViewById(2131493424);
		Button btn_cruise = (Button) findViewById(2131493425);
		Button btn_playback = (Button) findViewById(2131493426);
		btn_realtime.setBackgroundResource(R.drawable.title_button_normal);
		btn_cruise.setBackgroundResource(R.drawable.title_button_normal);
		btn_playback.setBackgroundResource(R.drawable.title_button_normal);
		if (v.getId() == 2131493424) {
			mode = 1;
			btn_realtime
					.setBackgroundResource(R.drawable.title_button_checked);

			startPolling();
		} else if (v.getId() == 2131493425) {
			mode = 2;
			btn_cruise.setBackgroundResource(R.drawable.title_button_checked);
			startPolling();
		} else if (v.getId() == 2131493426) {
			btn_playback.setBackgroundResource(R.drawable.title_button_checked);
			timePopup = createTimePopup(getApplicationContext());
			timePopup.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 20, 130);
		}

	}

	/**
	 * Goes to HomeActivity on its first tab and finishes this activity, the same path the back key
	 * takes in onKeyDown.
	 */
	public void btn_return(View v) {
		Intent homeIntent = new Intent(this, HomeActivity.class);
		AppConfig.setStartTab(0);
		startActivity(homeIntent);
		finish();
	}

	/**
	 * Cancels any running route timer and makes a new one, so after the first if routeTimer is
	 * always null and is replaced. RefreshTimerTask runs immediately and then every 120000 ms,
	 * which is two minutes.
	 */
	protected final void startRouteTimer() {

		if (routeTimer != null) {
			routeTimer.cancel();
			routeTimer = null;
		}
		if (routeTimer == null) {
			routeTimer = new Timer();

		}
		TimerTask task = new RefreshTimerTask(this);
		routeTimer.schedule(task, 0, 1000 * 120);

	}

	private Handler routeResultHandler = new RouteHandler(this);
	 

	/**
	 * The route-search callbacks are empty; the route computed in onLocationChanged reports
	 * through routeResultHandler instead.
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

	}

	/**
	 * This callback does nothing; only the AMapLocation overload below does any work.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation aLoc) {
		if (aLoc == null) { // 定位失败时，在此处返回
			return;
		}
		try {
			Double geoLat = aLoc.getLatitude();
			Double geoLng = aLoc.getLongitude();
			LocationCache.currentLatLng = new LatLng(geoLat, geoLng);
			Bundle b = aLoc.getExtras();
			if (b != null) {
				LocationCache.cityCode = b.getString("citycode"); // 获取城市编码
			}
			// A pending request is used up by the first fix after it is set. The flag is cleared
			// before the checks, so a missing device cancels the request instead of retrying on
			// the next fix.
			if (routePending) {
				routePending = !routePending; // 挂起状态取反
				if (AppConfig.currentDevice == null) {
					ToastUtil.show(getApplicationContext(),
							getString(R.string.no_device));
					return;
				}
				if (LocationCache.currentLatLng == null) {
					ToastUtil.show(getApplicationContext(),
							getString(R.string.no_current_address));
					return;
				}
				// 开始绘制路线
				LatLonPoint start = new LatLonPoint(
						LocationCache.currentLatLng.latitude,
						LocationCache.currentLatLng.longitude);
				LatLonPoint end = new LatLonPoint(
						AppConfig.currentDevice.getOffsetLat(),
						AppConfig.currentDevice.getOffsetLng());
				// routeSearch gets this activity as its listener, but the route here is computed
				// by Route.calculateRoute on the worker thread below.
				routeSearch = new RouteSearch(this);
				routeSearch.setRouteSearchListener(this);

				// The start is the phone's fix and the end is the selected device's offset
				// position; fat is final so the anonymous thread can read it.
				final FromAndTo fat = new FromAndTo(start, end);
				new Thread(new Runnable() {
					public void run() {
						try {
							// Blocking route calculation, on this worker thread. Success posts 2002 to
							// routeResultHandler; an AMapException posts 2004 with the error text. An
							// empty result posts nothing.
							routes = Route.calculateRoute(CopyOfgaodeMapActivity.this, fat, 23); // 计算路径
							if (routes != null && routes.size() > 0) {
								routeResultHandler.sendMessage(Message.obtain(routeResultHandler,
										2002));
							}
						} catch (AMapException e) { // 计算失败时，在此处处理
							Message m = new Message();
							m.what = 2004;
							m.obj = e.getErrorMessage();
							routeResultHandler.sendMessage(m);
						}
					}
				}).start();
			}
		} catch (Exception ex) {
		}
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
	public void onCreate(Bundle savedInstanceState) {
		// Setup runs inside one try, so any exception skips the rest of it. The wake lock is
		// created after the try, so onResume and onPause still have it.
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.main);
		try {
			realtimeButton = (Button) findViewById(R.id.l_cruise_realtime); // 实时按钮
			historyButton = (Button) findViewById(R.id.l_cruise_history); // 历史按钮
			playbackButton = (Button) findViewById(R.id.l_cruise_playback); // 回放按钮
			historyButton.setBackgroundResource(2130837598);
			realtimeButton
					.setBackgroundResource(2130837594);
			playbackButton
					.setBackgroundResource(2130837600);
			// If this lookup throws, map stays null and the null checks in the drawing helpers
			// skip their work.
			map = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map_control)).getMap();
			zoomLayout = (LinearLayout) findViewById(R.id.zoomLayout);
			zoomInButton = (ImageButton) findViewById(R.id.zoom_in_image_button);
			zoomInButton.setOnClickListener(new RoutePreviousClickListener(this));
			zoomOutButton = (ImageButton) findViewById(R.id.zoom_out_image_button);
			zoomOutButton
					.setOnClickListener(new RouteNextClickListener(this));

			// 添加事件监听器
			map.setOnMarkerClickListener(this);
			map.setInfoWindowAdapter(this);
			map.setOnMapClickListener(new MapClickListener(this));
			OnCameraChangeListener listener = new CameraZoomListener(this);
			map.setOnCameraChangeListener(listener);
			// Draws the selected device at once, before any polling result arrives.
			showDeviceMarker(); // add maker
			progressBar = (ProgressBar) findViewById(R.id.progressBar);
			progressText = (TextView) findViewById(R.id.progressText);
			routeButton = (ImageButton) findViewById(R.id.route);
			panelLayout = (LinearLayout) findViewById(R.id.panelLayout);
			playbackLayout = (LinearLayout) findViewById(R.id.bodyLayout);
			routeButton.setOnClickListener(routeClickListener);
			try {
				geocodeSearch = new GeocodeSearch(this);
				geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
			} catch (Exception ex) {
			}
			// Device details are fetched through DeviceDetailTask only when a device is selected;
			// otherwise a toast is shown.
			if (AppConfig.currentDevice != null) {
				DeviceDetailTask deviceTask = new DeviceDetailTask(this);
				deviceTask
						.execute(new Void[0]);

			} else {
				Toast.makeText(getApplicationContext(), 2131361891,
						Toast.LENGTH_LONG).show();
			}

			// requestLocation and onPause use the proxy obtained here; onResume, which runs after
			// onCreate, starts its updates.
			mLocationManagerProxy = LocationManagerProxy.getInstance(this);
			AppManager.getInstance().addActivity(this);
		} catch (Exception ex) {
		}
		// -----------------Start Wake Lock-----------------
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// This dim-screen wake lock is acquired only in onResume and released only in onPause, so
		// each acquire has one matching release.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"My Tag");
	}

	@Override
	protected void onDestroy() {
		// Stops updates, destroys the proxy and then nulls it, so requestLocation and onPause skip
		// it. Errors are ignored, so super.onDestroy still runs.
		try {
			if (mLocationManagerProxy != null) {
				mLocationManagerProxy.removeUpdates(this);
				mLocationManagerProxy.destory();
			}
			mLocationManagerProxy = null;
		} catch (Exception ex) {

		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true and goes home the same way btn_return does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent homeIntent = new Intent(this, HomeActivity.class);
			AppConfig.setStartTab(0);
			startActivity(homeIntent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Resets all three buttons and clears the map, then picks by view id: realtime sets mode 1,
	 * history sets mode 2, and any other view opens playback. Polling restarts only in the first
	 * two cases and only when a device is selected.
	 */
	public void doClick(View v) {
		realtimeButton.setBackgroundResource(2130837594);
		historyButton.setBackgroundResource(2130837597);
		playbackButton.setBackgroundResource(2130837600);
		clearMap();
		if (v.getId() == R.id.l_cruise_realtime) {
			mode = 1;
			realtimeButton.setBackgroundResource(2130837595);
		} else if (v.getId() == R.id.l_cruise_history) {
			mode = 2;
			historyButton.setBackgroundResource(2130837598);
			
		} else {
			playbackButton
					.setBackgroundResource(2130837601);
			// doPlayBack does its own device check and clearMap, so this branch returns before the
			// check below.
			doPlayBack(playbackButton);
			return;
		}
		if (AppConfig.currentDevice == null) {
			Toast.makeText(getApplicationContext(),
					2131361891, Toast.LENGTH_LONG).show();
			return;
		}
		startPolling();
	}

	/**
	 * Builds a map-type popup whose five rows all use mapTypeClickListener, keeps it in layerPopup
	 * and shows it centred on the screen.
	 */
	public void doImageViewClick(View mview) {
		Context context = getApplicationContext();
		PopupWindow popup = new PopupWindow(context);
		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.menu_map_type, null);
		popup.setContentView(layout);
		popup.setAnimationStyle(R.style.PopupAnimation);
		
		LinearLayout ll_1 = (LinearLayout) layout.findViewById(R.id.ll_1);
		LinearLayout ll_2 = (LinearLayout) layout.findViewById(R.id.ll_2);
		LinearLayout ll_3 = (LinearLayout) layout.findViewById(R.id.ll_3);
		LinearLayout ll_4 = (LinearLayout) layout.findViewById(R.id.ll_4);
		LinearLayout ll_5 = (LinearLayout) layout.findViewById(R.id.ll_5);
		ll_5.setOnClickListener(mapTypeClickListener);
		mapTypeIcon = (ImageView) layout
				.findViewById(R.id.map_menu_map_type);
		// The icon shows the other layer: the normal-map image while the satellite map is on, and
		// the satellite image otherwise.
		if(map.getMapType()==AMap.MAP_TYPE_SATELLITE){
			mapTypeIcon.setImageResource(R.drawable.img_layer_normal_normal);
		}else{
			mapTypeIcon.setImageResource(R.drawable.img_layer_satellite_normal);
		}
		ll_2.setOnClickListener(mapTypeClickListener);
		ll_3.setOnClickListener(mapTypeClickListener);
		ll_1.setOnClickListener(mapTypeClickListener);
		ll_4.setOnClickListener(mapTypeClickListener);
		ll_5.setOnClickListener(mapTypeClickListener);
		popup.setWidth(LayoutParams.WRAP_CONTENT);
		popup.setHeight(LayoutParams.WRAP_CONTENT);
		fillTimeFields();
		popup.setFocusable(true);
		popup.setTouchable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new BitmapDrawable());

		layerPopup = popup;
		layerPopup.showAtLocation(mview, Gravity.CENTER, 0, 0);
	}

	private ImageView mapTypeIcon;
	/**
	 * 地图层按钮事件
	 */
	private OnClickListener mapTypeClickListener = new MenuClickListener(this);

	/**
	 * 显示时间选择窗口
	 * 
	 * @param v
	 */
	public void doPlayBack(View v) {
		// Clears the map, which also stops polling, before the popup appears, so playback starts
		// from an empty map.
		if (AppConfig.currentDevice == null) {
			Toast.makeText(getApplicationContext(),
					2131361891, Toast.LENGTH_LONG).show();
			return;
		}
		clearMap();
		timePopup = createTimePopup(getApplicationContext());
		timePopup.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 20, 130);
	}

	@Override
	public View getInfoContents(Marker mark) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker mark) {
		// Fills the window from the selected device's serial number, address and GPS time,
		// whichever marker was tapped. addressText is rebound to each new window's address view.
		View v = getLayoutInflater().inflate(R.layout.custom_infowindow, null);
		 
		TextView titleText = (TextView) v.findViewById(R.id.infoWindowTitleText);
		ImageView ico = (ImageView) v.findViewById(R.id.infowindow_menu);
		titleText.setText(getString(R.string.menu_sn) + AppConfig.currentDevice.getSerialnumber());
		TextView timeText = (TextView) v.findViewById(R.id.infoWindowTimeText);
		addressText = (TextView) v.findViewById(R.id.infoWindowSnippetText);
		addressText.setText(AppConfig.currentDevice.getAddress());
		timeText.setText(AppConfig.currentDevice.getGpsTime());
		addressText.setWidth(200);
		ico.setOnClickListener(new ShowMenuClickListener(this));
		return v;
	}  
	
	TextView addressText;

	@Override
	public boolean onMarkerClick(Marker marker) {
		 
		// Returning false leaves the map's default handling of a marker tap in place.
		return false;
	}
 

	@Override
	protected void onPause() {
		// Matches the acquire in onResume.
		wakeLock.release();
		// Clearing here also stops polling, and onResume restarts it, as it does the route timer
		// stopped here.
		clearMap();
		if (routeTimer != null) {
			routeTimer.cancel();
		}
		try {
			if (mLocationManagerProxy != null) {
				mLocationManagerProxy.removeUpdates(this);
			}
		} catch (Exception ex) {

		}		
		super.onPause();
	}

	@Override
	protected void onResume() {
		wakeLock.acquire(); 
		// Polling restarts unless mode is 3, and location updates resume through requestLocation
		// after super.onResume.
		startPolling();
		if (routeTimer != null) {
			startRouteTimer();
		}
		super.onResume();
		requestLocation();
	}

	@Override
	protected void onStop() {
		// onPause has normally already set pollTimer to null, so stopPolling's catch absorbs the
		// exception and nothing happens.
		stopPolling();
		super.onStop();
	}

}
