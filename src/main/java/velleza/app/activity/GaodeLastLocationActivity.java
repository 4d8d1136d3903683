/*
 * Hosts an AMap that is refreshed through handler message 0 and a repeating timer task. Each
 * onResume clears the map, asks for an immediate refresh and starts a new timer. onPause clears
 * the map and cancels the timer, so at most one timer runs at a time. Marker taps toggle the info
 * window. The buttons either refresh again or open HomeActivity on a chosen tab.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;

import java.util.Timer;
import java.util.TimerTask;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

/**
 * 高德地图上显示设备最后一次上传的位置信息
 *
 */
public class GaodeLastLocationActivity extends FragmentActivity implements
		InfoWindowAdapter, OnInfoWindowClickListener, OnMarkerClickListener {

	public Timer refreshTimer;// 刷新定位计时器
	public TimerTask refreshTask;// 刷新定位任务
	private GaodeLastLocationActivity selfActivity;// 自身引用
	private final String activityName = gaodeMapActivity.class.getName(); // 类名

	AMap map;
	Marker selectedMarker;

	final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	float zoomLevel = 13;// 缩放级别
	Handler handler = new LastLocationHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gaodelastlocation);
		selfActivity = this;
		AppManager.getInstance().addActivity(this);

		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		map.setOnMarkerClickListener(this);
		map.setOnInfoWindowClickListener(this);
		map.setInfoWindowAdapter(this);
		map.setOnMapClickListener(new LastLocationMapClickListener(this));
		CameraChangeListener cameraListener = new CameraChangeListener(this);
		map.setOnCameraChangeListener(cameraListener);
	}

	/**
	 * Clears overlays and the selected marker, then cancels the timer. A cancelled Timer cannot be
	 * reused, so onResume builds a new one.
	 */
	private void stopTracking() {

		map.clear();
		selectedMarker = null;
		try {
			if (refreshTimer != null) {
				refreshTimer.cancel();
				refreshTimer = null;
			}
		} catch (Exception e) {

		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	protected void onPause() {

		this.stopTracking();
		super.onPause();
	}

	@Override
	protected void onResume() {
		this.stopTracking();
		// Message 0 asks for a refresh now instead of waiting for the timer's first run at 5 s.
		handler.sendEmptyMessage(0);
		refreshTimer = new Timer();
		refreshTask = new LocationRefreshTask(this);// 刷新定位点任务
		refreshTimer.schedule(refreshTask, 5000, 20000); // 从第5秒开始，每隔20秒触发事件
		super.onResume();
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker.isInfoWindowShown()) {
			marker.hideInfoWindow();
		} else {
			marker.showInfoWindow();
		}
		// Returning false keeps the map's default marker-click handling in addition to the toggle
		// above.
		return false;
	}

	public void btn_return(View v) {
		finish();
	}

	public void btn_lastlocation_clicked(View v) {
		handler.sendEmptyMessage(0);
	}

	public void btn_onlinetracking_clicked(View v) {
		// 跳转至在线轨迹界面
		Intent intent = new Intent(this, HomeActivity.class);
		// The tab is stored in AppConfig before HomeActivity starts, so it is already set when
		// that screen is created.
		AppConfig.setStartTab(1);
		startActivity(intent);
	}

	public void btn_tracereplay_clicked(View v) {
		// 跳转至轨迹重放界面
		Intent intent = new Intent(this, HomeActivity.class);
		AppConfig.setStartTab(2);
		startActivity(intent);
	}

}
