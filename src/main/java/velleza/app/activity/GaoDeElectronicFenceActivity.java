/*
 * Lets the user draw an electronic fence for AppConfig.currentDevice on an AMap by tapping. points
 * holds the taps and pointIndex marks the last active one. One active point draws a 100 m circle,
 * two draw a circle reaching to the second point, and three or more draw a closed polygon. doPre
 * and doNext move pointIndex back and forward without dropping points, and refreshOverlays redraws
 * after each change. doSave turns the active points into a "lat,lng;" string and hands a
 * Device_Geography to SaveGeographyTask. onCreate parses the same format back when
 * AppConfig.deviceGeography holds a fence to edit.
 */
package velleza.app.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device_Geography;

/**
*
* 在地图上画电子围栏
*/
public class GaoDeElectronicFenceActivity extends FragmentActivity implements AMapLocationListener,AMap.OnMapClickListener,LocationSource {
	
	private EditText nameEdit;
	private Spinner typeSpinner;
	private AMap map;
	private OnLocationChangedListener locationChangedListener;
	private LocationManagerProxy locationProxy;
	private Circle fenceCircle;
	private Polygon fencePolygon;
	private Marker deviceMarker;
	/**
	 * Can hold more entries than pointIndex covers; entries past it are undone points that doNext
	 * can bring back.
	 */
	private ArrayList<LatLng> points = new ArrayList<LatLng>();
	private float markerZoom = 15f;//默认缩放等级
	private int strokeColor = Color.RED;//边框颜色
	private int fillColor = Color.argb(0x7F, 0xFF, 0xFF, 0xCC);//多边形填充色
	private int strokeWidth = 3;//边框宽度 
	/**
	 * Ranges from -1 (nothing drawn) to points.size() - 1.
	 */
	private int pointIndex = -1;//当前点的索引下表
	/**
	 * Any exception ends the method with no marker; on success the camera animates to the device
	 * at markerZoom.
	 */
	private void showDeviceMarker() {
		try {

			if (AppConfig.currentDevice != null) {
				LatLng latLng = new LatLng(AppConfig.currentDevice.getOffsetLat(),AppConfig.currentDevice.getOffsetLng());
				BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.addresspin);
				MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(AppConfig.currentDevice.getDeviecName()).icon(markerIcon);
				deviceMarker = map.addMarker(markerOptions);
				deviceMarker.setPosition(latLng);
				deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, markerZoom));
			}

		} catch (Exception e) {
		}

	}
	private void refreshOverlays(){
		// map.clear removes every overlay, the device marker included, which is why
		// showDeviceMarker follows. The check uses fields that stay set once anything has been
		// drawn.
		if (fenceCircle!=null || fencePolygon!=null) {
			map.clear();
		}
		showDeviceMarker();
		// pointIndex 0 or 1 gives a circle, 2 or more a polygon, and -1 nothing.
		if (pointIndex<2 && pointIndex>=0) {
			drawCircle();
		}
		if (pointIndex>=2) {
			drawPolygon();
		}
	}
	
	private void drawCircle(){
		double length = 100;
		// With a second point the radius becomes their distance in metres; two points 300 m apart
		// give a 300 m circle centred on the first.
		if (pointIndex == 1) {
			//半径
			length =AMapUtils.calculateLineDistance(points.get(0), points.get(1));
		}
		
		fenceCircle = this.map.addCircle(new CircleOptions().center(points.get(0)).radius(length).strokeColor(strokeColor).fillColor(fillColor).strokeWidth(strokeWidth));
	}
	
	/**
	 * 画一个多边形
	 */
	private void drawPolygon(){
		PolygonOptions options = new PolygonOptions();
		for (int i = 0; i <= pointIndex; i++) {
			LatLng latLng = points.get(i);
			options.add(latLng);
		}
		//最后一个坐标点设为第一个坐标点
		options.add(points.get(0));
		fencePolygon = this.map.addPolygon(options.strokeWidth(strokeWidth).strokeColor(strokeColor).fillColor(fillColor));
	}

	@Override
	public void onLocationChanged(Location location) {}

	@Override
	public void onProviderDisabled(String provider) {}

	@Override
	public void onProviderEnabled(String provider) {}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {}
	/**
	* 定位成功后回调函数
	*/
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if (locationChangedListener != null ) {
			
		}
	}
	/**
	* 激活定位
	*/
	@Override
	public void activate(OnLocationChangedListener listener) {
		locationChangedListener = listener;
		// Updates are requested only once per proxy, from the network provider every 2000 ms or 10
		// m. deactivate nulls the proxy so a later activate starts again.
		if (locationProxy == null) {
			locationProxy = LocationManagerProxy.getInstance(this);
			locationProxy.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 2000, 10, this);
		}
	}

	/**
	* 停止定位
	*/
	@Override
	public void deactivate() {
		locationChangedListener = null;
		if (locationProxy != null) {
			locationProxy.removeUpdates(this);
			locationProxy.destory();
		}
		locationProxy = null;
	}
	@Override
	public void onMapClick(LatLng latLng) {
		if (points==null) {
			points = new ArrayList<LatLng>();
		}
		
		pointIndex++;
		// The tap is inserted right after the active points, pushing any undone ones one place
		// later. With A, B, C and pointIndex 0, a tap D gives A, D, B, C and pointIndex 1.
		points.add(pointIndex,latLng);
		
		if (points.size() > 0 ) {
			refreshOverlays();
		}
		
	}
	
	public void doClear(View view){
		pointIndex = -1;
		this.points.clear();
		refreshOverlays();
	}
	/**
	 * 恢复前一次的区域形状
	 * @param view
	 */
	public void doPre(View view){
		
		// Stops at -1, so repeated undo leaves an empty drawing but keeps the points for doNext.
		if (pointIndex >= 0) {
			pointIndex--;
		}
		
		refreshOverlays();
	}
	/**
	 * 前进至某个子图形
	 * @param view
	 */
	public void doNext(View view){
		// Advances only when an undone point exists past pointIndex; otherwise the same drawing is
		// redrawn.
		if (points.size() <= pointIndex+1 ) {
			
		}
		else{
			pointIndex++;
		}
		refreshOverlays();
	}
	
	public void doSave(View view){		
		if (AppConfig.currentDevice == null) {
			Toast.makeText(getApplicationContext(), R.string.no_device, Toast.LENGTH_LONG).show();
			return;
		}
		if (points!=null && pointIndex >= 0) {
			String coord="";
			// The points up to pointIndex are saved, as drawn; undone ones past it are not. For
			// example, two points become "lat1,lng1;lat2,lng2;".
			for (int i = 0; i <= pointIndex ; i++) {
				LatLng latLng = points.get(i);
				coord = coord + latLng.latitude+","+ latLng.longitude+";";
			}
			
			Device_Geography fence = new Device_Geography();
			fence.setGeography(coord);
			fence.set_id(UUID.randomUUID());
			fence.setName(nameEdit.getText().toString());
			// The type is the spinner's selected position, and the creation time comes from the
			// phone's clock.
			fence.setType(typeSpinner.getSelectedItemPosition());
			fence.setSerialnumber(AppConfig.currentDevice.getSerialnumber());
			fence.setCreateTime(new Date());
			new SaveGeographyTask(this).execute(fence);
			//清空当前画的图形
			this.map.clear();
			this.points.clear();
			pointIndex = -1;
		}
		else{
			Toast.makeText(getApplicationContext(), "请在地图上画电子围栏", Toast.LENGTH_LONG).show();
		}
		 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_gaodeelectronicfence);
		
		nameEdit = (EditText) this.findViewById(R.id.fence_name_txt);
		typeSpinner = (Spinner) this.findViewById(R.id.fence_spinner);
		
		if (map == null) {
			map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
			myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
			myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
			myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
			map.setMyLocationStyle(myLocationStyle);
		
			// With this activity as location source, the map calls activate and deactivate here;
			// map taps reach onMapClick.
			map.setLocationSource(this);// 设置定位监听
			map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
			map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
			map.setOnMapClickListener(this);
			
			showDeviceMarker();
		}
		/**
		 * 编辑已有电子围栏时载入其名称和坐标点
		 */
		if (AppConfig.deviceGeography!=null) {
			Device_Geography geography = AppConfig.deviceGeography;
			if(geography!=null){
				nameEdit.setText(geography.getName());
				String geographyStr = geography.getGeography();
				if (!TextUtils.isEmpty(geographyStr)) {
					// split drops the trailing empty piece after the last ";", so
					// "31.1,121.4;31.2,121.5;" yields two points and pointIndex 1.
					String coord[] = geographyStr.split(";");
					for (int i = 0; i < coord.length; i++) {
						String pointStr[] = coord[i].split(",");
						LatLng latLng = new LatLng(Double.parseDouble(pointStr[0]),Double.parseDouble(pointStr[1]));
						points.add(latLng);
						pointIndex++;
					}
				}
			}
			int ptsCount = points.size();
			showDeviceMarker();
			// Uses the same thresholds as refreshOverlays, since pointIndex ends at ptsCount - 1.
			if (ptsCount > 0 && ptsCount < 3) {
				drawCircle();
			}
			if (ptsCount >= 3 ) {
				drawPolygon();
			}
		}	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	
}
