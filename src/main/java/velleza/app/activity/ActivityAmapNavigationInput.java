/*
 * Takes start and end place text, turns each into a point with AMap POI searches on background
 * threads, and opens GaodeMapLocationActivity in route mode. doSearch handles the start: if
 * startLocation is set and the text is the "my location" string, it goes straight to
 * searchEndPoint; otherwise StartPoiSearchTask runs behind a progress dialog. searchEndPoint does
 * the same for the end with EndPoiSearchTask, and openRoute publishes both points in static
 * fields. Location updates are requested in onResume and removed in onPause and onDestroy; they
 * keep LocationCache's city code and position current, and the searches use that city code.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.model.LatLng;
import com.amap.api.search.core.LatLonPoint;
import com.amap.api.search.poisearch.PoiPagedResult;
import com.amap.api.search.poisearch.PoiSearch;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.location.LocationCache;

public class ActivityAmapNavigationInput extends BaseActivity implements
		AMapLocationListener
{
	AutoCompleteTextView startInput;

	AutoCompleteTextView endInput;
	/**
	 * Created during construction, which runs on the main thread, so the handler is tied to the
	 * main looper.
	 */
	Handler handler = new PoiSearchHandler(this);
	String startText;
	LatLonPoint startLocation;
	LatLonPoint endLocation;
	String endText;
	/**
	 * Static so that the route screen opened by openRoute can reach the points; each call
	 * overwrites both.
	 */
	public static LatLonPoint startPoint;
	public static LatLonPoint endPoint;
	PoiPagedResult startResult;
	PoiPagedResult endResult;
	ProgressDialog progressDialog;

	final void openRoute(LatLonPoint startPoint, LatLonPoint endPoint)
	{

		ActivityAmapNavigationInput.startPoint = startPoint;
		ActivityAmapNavigationInput.endPoint = endPoint;

		// Only the "route" flag travels in the intent. finish removes this screen, so back does
		// not return here.
		Intent amapIntent = new Intent(this, GaodeMapLocationActivity.class);
		amapIntent.putExtra("route", true);
		openActivity(amapIntent);
		this.finish();
	}

	/**
	 * 供外部任务弹出提示
	 */
	static void showToast(ActivityAmapNavigationInput activity, String message)
	{
		Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * 查询终点
	 */
	public void searchEndPoint()
	{

		endText = endInput.getText().toString().trim();
		// When endLocation is set and the field reads the my-location string, no search is run.
		if (endLocation != null && endText.equals(getString(R.string.mylocation)))
		{
			openRoute(startLocation, endLocation);
		}
		else
		{
			PoiSearch.Query query = new PoiSearch.Query(endText, "",
					LocationCache.cityCode);
			// The end-search dialog cannot be cancelled because its last argument is false; the
			// start-search dialog passes true.
			progressDialog = ProgressDialog.show(ActivityAmapNavigationInput.this,
					null, this.getString(R.string.loading_route), true, false);
			Thread t = new Thread(new EndPoiSearchTask(this, query));
			t.start();
		}
	}

	/**
	 * 交换起点跟终点
	 * 
	 * @param v
	 */
	public void doChange(View v)
	{
		// The start text is saved first because setting startInput would otherwise lose it.
		String startText = startInput.getText().toString();
		startInput.setText(endInput.getText());
		endInput.setText(startText);
	}

	/**
	 * 导航查询
	 * 
	 * @param v
	 */
	public void doSearch(View v)
	{

		startText = startInput.getText().toString().trim();
		if (startLocation != null
				&& startText.equals(getString(R.string.mylocation)))
		{
			searchEndPoint();
		}
		else
		{
			PoiSearch.Query query = new PoiSearch.Query(startText, "",
					LocationCache.cityCode);
			progressDialog = ProgressDialog.show(ActivityAmapNavigationInput.this,
					null, this.getString(R.string.loading_route), true, true);
			Thread t = new Thread(new StartPoiSearchTask(this, query));
			t.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation_input);
		// Any failure here is swallowed. locationManager may then stay null, and the request in
		// onResume throws inside its own catch.
		try
		{
			startInput = (AutoCompleteTextView) findViewById(R.id.nav_input_start);
			endInput = (AutoCompleteTextView) findViewById(R.id.nav_input_end);
			startInput.addTextChangedListener(new AddressInputWatcher(this));
			endInput.addTextChangedListener(new AmapInputTipsWatcher(this));
			AppManager.getInstance().addActivity(ActivityAmapNavigationInput.this);
			locationManager = LocationManagerProxy.getInstance(this);
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Its null initializer runs at construction, before onCreate assigns the proxy.
	 */
	private LocationManagerProxy locationManager = null;

	@Override
	protected void onPause()
	{
		try
		{
			// 移除定位
			if (locationManager != null)
			{
				// Updates stop while the screen is hidden; onResume asks for them again.
				locationManager.removeUpdates(this);
			}
		}
		catch (Exception ex)
		{

		}
		super.onPause();
	}

	@Override
	public void onLocationChanged(Location location)
	{
	}

	/**
	 * 定位完成监听函数
	 */
	@Override
	public void onLocationChanged(AMapLocation location)
	{

		try
		{
			Double geoLat = location.getLatitude();
			Double geoLng = location.getLongitude();
			Bundle bundle = location.getExtras();
			if (null != bundle)
			{
				// Without extras, the previous city code is kept.
				LocationCache.cityCode = bundle.getString("citycode");
			}
			LocationCache.currentLatLng = new LatLng(geoLat.doubleValue(),
					geoLng.doubleValue());
		}
		catch (Exception ex)
		{

		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			// Asks the "lbs" provider for updates at most every 5000 ms and 10 metres.
			locationManager.requestLocationUpdates("lbs",
					5000, 10, this);
		}
		catch (Exception ex)
		{

		}

	}

	@Override
	protected void onDestroy()
	{
		try
		{
			if (locationManager != null)
			{
				// 移除定位请求
				locationManager.removeUpdates(this);
				// 销毁定位
				locationManager.destory();
			}
			locationManager = null;
		}
		catch (Exception ex)
		{
		}
		super.onDestroy();
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
}
