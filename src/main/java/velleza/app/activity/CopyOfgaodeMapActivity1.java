/*
 * Shows the current device on a map and keeps polling its location. onCreate wires the map
 * listeners and places the device marker, onResume starts a Timer that runs
 * NavigateLocationFetchTask every ten seconds, and onPause resets the map and cancels that timer.
 * The three bar buttons go through btn_click, which resets first and then either switches
 * queryMode and restarts polling, or opens a popup with the device name and two times. Helper
 * objects built with this (listeners, the handler, the route load task) share the activity's
 * package-level fields such as map, the markers, pathPoints and polyline.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

public class CopyOfgaodeMapActivity1 extends FragmentActivity implements InfoWindowAdapter, OnMarkerClickListener {
	public Timer refreshTimer;
	LatLng location;
	protected Queue<LatLng> trackQueue;
	ProgressDialog progressDialog;
	AMap map;
	Marker deviceMarker;
	Marker selectedMarker;
	Marker tempMarker;
	TextView localTimeView;
	TextView gpsTimeView;
	DateTimePickerDialog startDatePicker;
	DateTimePickerDialog endDatePicker;
	PopupWindow popupWindow;
	ProgressBar progressBar;
	TextView statusView;
	private ImageButton locateButton;
	LinearLayout panelLayout;
	LinearLayout bottomLayout;
	float zoomLevel = 14;
	protected String localTime;
	protected String gpsTime;
	/**
	 * Selects the polling behaviour: btn_click sets 1 for history and 2 for real time, and a value
	 * of 3 makes startTimer do nothing.
	 */
	public int queryMode =1;

	/*
	 * 在指定位置添加标记
	 */
	static Marker addPointMarker(CopyOfgaodeMapActivity1 activity, LatLng point) {
		// Stays null and is returned as such when the map was never obtained, so callers must
		// check the result.
		Marker marker = null;
		if (activity.map != null) {
			String title = activity.getResources().getString(2131361868);
			marker = activity.map.addMarker(new MarkerOptions().position(point).title(title)
					.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(),
							2130837818))));
		}
		return marker;
	}

	/**
	 * 开始定位
	 */
	private void startTimer() {	
		// Mode 3 skips polling entirely; any other mode gets a fresh Timer that runs the fetch
		// task at once and then every 10000 ms.
		if (queryMode!= 3) {
			// A new Timer is made on every call and the old reference is overwritten, which is why
			// btn_click calls reset, which cancels it, before calling this.
			this.refreshTimer = new Timer();
			NavigateLocationFetchTask popupTask = new NavigateLocationFetchTask(CopyOfgaodeMapActivity1.this);
			refreshTimer.schedule(popupTask, 0, 10000);
		}

	}

	/**
	 * 停止定位
	 */
	final void stopTimer() {
		try {
			// Message 2 is sent before cancel, so it still goes out when refreshTimer is null (as
			// after onPause's reset) and the cancel throws into the empty catch.
			handler.sendEmptyMessage(2);
			this.refreshTimer.cancel();
		} catch (Exception ex) {

		}
	}


	/**
	 * 复位地图
	 */
	private void reset() {
		// Removes every overlay from the map, so the marker and polyline references below are
		// cleared to match, and pathPoints empties so a new track starts from nothing.
		map.clear();
		deviceMarker = null;
		selectedMarker = null;
		tempMarker = null;
		polyline = null;
		pathPoints.clear();
		try {
			// Nulling the field after cancel means a later stopTimer call lands in its own catch
			// instead of cancelling twice.
			if (refreshTimer != null) {
				this.refreshTimer.cancel();
				this.refreshTimer = null;
			}
		} catch (Exception ex) {

		}
	}
   
	/*
	 * 更新设备时间
	 */
	private void updateTimeDisplay() {
		
		try {		
			
			// Any failure here, such as no current device, a null time or text not in yyyy-MM-dd
			// HH:mm:ss form, is caught and leaves both views unchanged.
			String time = AppConfig.currentDevice.getGpsTime();
			final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
			final Date date = format.parse(time);
			// The displayed local time is the GPS time minus five hours, e.g. 13:00:00 becomes
			// 08:00:00 and 03:00:00 becomes 22:00:00 on the previous day.
			Date utc8Date = new Date(date.getTime() - (5 * 60 * 60 * 1000));
			gpsTime = time;
			localTime = format.format(utc8Date);
			gpsTimeView.setText(gpsTime);
			localTimeView.setText(localTime);
		} catch (Exception ex) {
		}
	}

	/*
	 * 弹出Toast提示
	 */
	final void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/*
	 * 后台执行
	 */
	final void runInBackground(String startTime, String endTime) {

		// The dialog is indeterminate and cancelable, while the route load runs on a plain thread
		// so the UI thread is not blocked.
		progressDialog = ProgressDialog.show(this, getResources().getString(
				R.string.app_info), getResources().getString(
				R.string.station_data_loading), true);
	progressDialog.setCancelable(true);
		new Thread(new NavigateRouteLoadTask(this, startTime, endTime)).start();

	}

	public void btn_click(View view) {

		if (AppConfig.currentDevice == null) {
			Toast.makeText(getApplicationContext(), "当前账户没有设备", Toast.LENGTH_LONG)
					.show();
		} else {
			// Clearing first means every button press starts from an empty map with no running
			// timer.
			reset();
			Button historyButton = (Button) findViewById(R.id.historyButton);
			Button realButton = (Button) findViewById(R.id.realButton);
			Button popupButton = (Button) findViewById(R.id.popupButton);

			// All three buttons revert to the plain background, and only the pressed one is then
			// marked.
			historyButton.setBackgroundResource(R.drawable.white_bar);
			realButton.setBackgroundResource(R.drawable.white_bar);
			popupButton.setBackgroundResource(R.drawable.white_bar);

			if (view.getId() == R.id.historyButton) {
				queryMode = 1;
				historyButton.setBackgroundResource(R.drawable.org_bar);
				startTimer();
				
			} else if (view.getId() == R.id.realButton) {
				queryMode = 2;			
				realButton.setBackgroundResource(R.drawable.org_bar);
				startTimer();				
			} else if (view.getId() == R.id.popupButton) {
				// The popup branch leaves queryMode as it was and starts no timer, so polling
				// stays off after the reset above.
				popupButton.setBackgroundResource(R.drawable.org_bar);
				Context context = getApplicationContext();
				// 1 初始化弹出式窗口
				popupWindow = new PopupWindow(context);
				View root = LayoutInflater.from(this).inflate(
						R.layout.map_popup_layout, null);
				popupWindow.setContentView(root);
				popupWindow.setAnimationStyle(R.style.AnimBottom);
				// 取出popupWindow上面相应对象

				TextView nameText = (TextView) root
						.findViewById(R.id.nav_popup_name);
				
				if (AppConfig.currentDevice != null)
					nameText.setText(AppConfig.currentDevice.getDeviecName());
				else
					nameText.setText(getResources().getString(2131361892));

				// These fields are rebound to the newest popup's views each time, and
				// updateTimeDisplay writes into whichever pair is current.
				localTimeView = (TextView) root.findViewById(R.id.timeText1);
				gpsTimeView = (TextView) root.findViewById(R.id.timeText2);
				Button refreshButton = (Button) root
						.findViewById(R.id.button_refresh_popup);
				Button cancelButton = (Button) root
						.findViewById(R.id.button_cancel_popup);
				Button exitButton = (Button) root.findViewById(R.id.button_exit);

				// 加入点击事件
				exitButton.setOnClickListener(popupClickListener);
				cancelButton.setOnClickListener(popupClickListener);
				refreshButton.setOnClickListener(popupClickListener);
				// 设置好参数之后再show
				popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
				popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

				updateTimeDisplay();

				final WindowManager.LayoutParams lp = getWindow().getAttributes();
				// Sets window alpha to 0 while the popup is shown; its dismiss sets it back to 1.
				lp.alpha = 0f;
				getWindow().setAttributes(lp);
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					public void onDismiss() {
						lp.alpha = 1f;
						getWindow().setAttributes(lp);
					}
				});
				// Focusable plus outside-touchable lets a tap outside close the popup, which runs
				// the dismiss listener and restores the alpha.
				popupWindow.setFocusable(true);
				popupWindow.setTouchable(true);
				popupWindow.setOutsideTouchable(true);
				// Anchored to the window's top right corner, offset 20 px in from the right and
				// 130 px down.
				popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP,
						20, 130);
			}
		}
	}

	/**
	 * Field initializers run before onCreate, so these listeners and the handler already hold this
	 * activity when onCreate wires them.
	 */
	private View.OnClickListener popupClickListener =  new DialogButtonClickListener(this);

	private View.OnClickListener locateClickListener = new NavigateButtonClickListener(
			this);
	protected List<LatLng> pathPoints = new ArrayList<LatLng>();
	// 以下为轨迹回放字段
	int index = 0;
	Polyline polyline = null;
	Handler handler = new NavigateProgressHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation_map);
		// Both pickers start at the current time, and each gets its own listener bound to this
		// activity.
		startDatePicker = new DateTimePickerDialog(this,
				new StartDateListener(this));
		startDatePicker.setIs24HourView(true);
		startDatePicker.setCalendar(Calendar.getInstance());
		endDatePicker = new DateTimePickerDialog(this,
				new EndDateListener(this));
		endDatePicker.setIs24HourView(false);
		endDatePicker.setCalendar(Calendar.getInstance());

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map4);
		map = mapFragment.getMap();
		map.setOnMarkerClickListener(this);

		map.setInfoWindowAdapter(this);

		map.setOnMapClickListener(new NavigateMapClickListener(this));

		map.setOnCameraChangeListener(new ZoomTrackingListener(this));

		// Without a current device no marker is placed and the camera is not moved.
		if (AppConfig.currentDevice != null) {
			LatLng point = new LatLng(AppConfig.currentDevice.getOffsetLat(),
					AppConfig.currentDevice.getOffsetLng());
			BitmapDescriptor bd = BitmapDescriptorFactory
					.fromResource(R.drawable.m3);
			MarkerOptions markerOption = new MarkerOptions().position(point)
					.title(AppConfig.currentDevice.getDeviecName()).icon(bd);
			deviceMarker = map.addMarker(markerOption);
			deviceMarker.setPosition(point);
			deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
			CameraUpdate cameraUpdate = CameraUpdateFactory
					.newLatLngZoom(point, zoomLevel);
			// Animates to the device at zoom 14, the zoomLevel default.
			map.animateCamera(cameraUpdate);
		}

		progressBar = (ProgressBar) findViewById(R.id.progressBar2);
		statusView = (TextView) findViewById(R.id.nav_status);
		locateButton = (ImageButton) findViewById(R.id.navigateButton);
		panelLayout = (LinearLayout)this.findViewById(R.id.panelLayout);
		bottomLayout = (LinearLayout)this.findViewById(R.id.bottomLayout);
		locateButton.setOnClickListener(locateClickListener);

		AppManager.getInstance().register(this);
	}

	/**
	 * Returning null from both adapter methods leaves the map to draw its default info window with
	 * the marker title.
	 */
	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	protected void onResume() {

		// Polling restarts each time the activity returns to the foreground, pairing with the
		// reset in onPause.
		this.startTimer();
		super.onResume();
	}

	@Override
	protected void onStop() {
		this.stopTimer();
		super.onStop();
	}

	@Override
	protected void onPause() {
		reset();
		super.onPause();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false lets the map carry out its default marker-click handling.
		return false;
	}

}
