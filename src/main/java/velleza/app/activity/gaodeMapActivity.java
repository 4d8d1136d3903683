/*
 * Map screen that tracks a device on an AMap map. onCreate binds the marker, info-window,
 * map-click and camera-change listeners. onResume clears the map and starts a Timer running
 * LocationPollTask at once and then every ten seconds; onPause clears the map again and cancels
 * that timer. The points, polyline and selectedMarker fields hold the drawn track, and resetMap
 * resets them together. The toolbar buttons either send message 0 to the handler or switch to
 * HomeActivity on a chosen start tab.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

/**
 * 轨迹回放
 * 在线追踪
 */
public class gaodeMapActivity extends FragmentActivity implements AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener  {

	/**
	 * 日志标签
	 */
	private final String tag = gaodeMapActivity.class.getName();

	/**
	 * 地图
	 */
	AMap map;
	/**
	 * 轨迹集合
	 */
	List<LatLng> points = new ArrayList<LatLng>();
	/**
	 * 轨迹层
	 */
	Polyline polyline;
	/**
	 * 当前选择的标记
	 */
	Marker selectedMarker;

	/**
	 * 计时器
	 */
	public Timer timer;
	/**
	 * 当前缩放级别
	 */
	float zoomLevel = 13;

	/**
	 * 消息回调
	 */
	Handler handler = new MapLocationHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903128);
		AppManager.getInstance().addActivity(this);
		// 初始化地图对象
		map = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();

		//绑定标记
		map.setOnMarkerClickListener(this);		
		//绑定信息提示
		map.setOnInfoWindowClickListener(this);
		//自定义信息提示
		map.setInfoWindowAdapter(this);
		//绑定点击
		map.setOnMapClickListener(new TrackingMapClickListener(this));
		//地图缩放事件监听绑定
		GaodeMapZoomListener listener = new GaodeMapZoomListener(this);		
		// Camera changes go to GaodeMapZoomListener, which is given this activity.
		map.setOnCameraChangeListener(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 *  AMap.OnInfoWindowClickListener
	 */	
	@Override
	public void onInfoWindowClick(Marker marker) {		
		return;
	}

	/**
	 *  AMap.OnMarkerClickListener
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {		
		// A tap toggles the marker's info window; returning false leaves the event unconsumed by
		// this handler.
		if (marker.isInfoWindowShown()) {			
			marker.hideInfoWindow();
		} else {			
			marker.showInfoWindow();
		}
		return false;
	}

	/**
	 * AMap.InfoWindowAdapter
	 */
	@Override
	public View getInfoContents(Marker marker) {

		// Returning null from both adapter methods leaves the map's default info window in use.
		return null;
	}

	/**
	 * AMap.InfoWindowAdapter
	 */
	@Override
	public View getInfoWindow(Marker marker) {

		return null;
	}

	@Override
	protected void onPause() {
		// Resetting before super.onPause stops the polling timer whenever the screen leaves the
		// foreground.
		resetMap();
		super.onPause();
	}

	/**
	 * 重置地图
	 */
	private void resetMap() {
		points.clear();
		selectedMarker = null;
		polyline = null;
		// map.clear removes every marker and line from the map, so the Polyline and Marker
		// references are dropped with it.
		map.clear();
		// Cancelling and nulling the timer stops LocationPollTask, and any exception from cancel
		// is ignored.
		try {			
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (Exception e) {			
		}		
	}
	
	@Override
	protected void onResume() {
		// Message 0 is the same one the online-tracking button sends.
		handler.sendEmptyMessage(0);
		// Resetting before a new Timer is created cancels any earlier timer, so only one polls at
		// a time.
		resetMap();
		points.clear();
		timer = new Timer();
		// 启动定时器
		timer.schedule(new LocationPollTask(this), 0, 10000);
		super.onResume();
	}

	final void showToast(String toast) {
		Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
	}
	
	public void btn_lastlocation_clicked(View v) {
		Intent intent = new Intent(this, HomeActivity.class);
		// Tab 4 is set before HomeActivity starts, and this screen then finishes.
		AppConfig.setStartTab(4);
		this.startActivity(intent);
		finish();
	}

	public void btn_onlinetracking_clicked(View v) {
		handler.sendEmptyMessage(0);
	}

	public void btn_return(View v) {
		this.finish();
	}
	
	public void btn_tracereplay_clicked(View v){
		Intent intent = new Intent(this, HomeActivity.class);
		// 轨迹回放
		AppConfig.setStartTab(2);
		this.startActivity(intent);
	}
}
