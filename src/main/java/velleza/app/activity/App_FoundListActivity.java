/*
 * Searches for places near the user and lists them with name, phone, address and distance.
 * onCreate starts the Baidu map manager, a location client that polls every five seconds and a POI
 * search object, each reporting to its own same-package helper. When opened with extras, it hides
 * the nearby button, asks for a fix and, after a wait, runs PoiSearchTask from currentPoint.
 * showResults turns poiList into the list rows.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

import velleza.cc.R;
import velleza.cc.baidu.DistanceUtils;
import velleza.cc.common.AppManager;

public class App_FoundListActivity extends BaseActivity{
	
	private TextView titleView;
	private ImageView backIcon;
	ListView resultList;
	Button nearbyButton;
	ArrayList<MKPoiInfo> poiList;
	
	/**
	 * Static, so these points are shared by every instance of this screen and outlive any one of
	 * them.
	 */
	protected static GeoPoint currentPoint;
	protected static GeoPoint lastPoint;
	
	private BMapManager mapManager;
	MKSearch poiSearch;
	ArrayList resultItems;
	
	public GeoPoint locationPoint;
	private LocationData locationData;
	private LocationClient locationClient;
	BDLocation location;

	/**
	 * Read only once, at the moment the delayed search is posted.
	 */
	public boolean locationReady;
	
	
	Handler handler = new FoundListHandler(this);
	private AdapterView.OnItemClickListener itemClickListener = new FoundListItemClickListener(this);
	private BDLocationListener locationListener = new FoundListLocationListener(this);
	
	// Numbered marker icons are consecutive drawable ids
	static int iconForIndex(int index) {
		return 2130837724 + index;
	}
	
	void showResults() {
		resultItems = new ArrayList();
		// A null poiList gives an empty list, not an error.
		if (poiList != null) {
			for (int i = 0; i < poiList.size(); i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				MKPoiInfo info = poiList.get(i);
				map.put("name", info.name);
				map.put("phone", info.phoneNum);
				map.put("address", info.address);
				String distance = "";
				if (location != null) {
					// POI coordinates are stored in millionths of a degree; dividing by 1E06 gives
					// degrees, so 39915000 becomes 39.915.
					distance = DistanceUtils.formatDistance(location.getLongitude(), location.getLatitude(),
							info.pt.getLongitudeE6() / 1E06, info.pt.getLatitudeE6() / 1E06);
				}
				// Either way the row gets a "long" entry, which stays blank until a fix has
				// arrived.
				if (!"".equals(distance)) {
					map.put("long", distance);
				} else {
					map.put("long", "");
				}
				resultItems.add(map);
			}
		}
		PoiListAdapter adapter = new PoiListAdapter(this, this, resultItems);
		resultList.setAdapter(adapter);
	}
	
	@Override
	public void btn_rentun(View v){
		finish();
	}
	
	Bundle extras;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_found_list);
		nearbyButton = (Button) findViewById(R.id.found_list_nearby_button);
		titleView = ((TextView) findViewById(R.id.title_textview));
		backIcon = ((ImageView) findViewById(R.id.ImageView_back));
		resultList = (ListView) findViewById(R.id.found_list);
		resultList.setOnItemClickListener(itemClickListener);
		
		mapManager = new BMapManager(this);
		mapManager.init("YOUR_BAIDU_MAP_KEY",null);
		mapManager.start();
		 // 注册一个activity
		AppManager.getInstance().addActivity(this);
		locationClient = new LocationClient(this);
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener); 
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
		// A new fix is requested every 5000 ms while the client runs.
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		locationClient.start();
		poiSearch = new MKSearch();
		poiSearch.init(mapManager, new FoundListSearchListener(this));
		extras = getIntent().getExtras();
		// Only a launch that carries extras, such as the search from App_FoundActivity, starts a
		// search; otherwise the nearby button stays visible.
		if (extras!=null) {
			// Message 0 goes to FoundListHandler before the fix is requested.
			handler.sendEmptyMessage(0);
			nearbyButton.setVisibility(View.GONE);
			locationClient.requestLocation();
			// Waits three seconds, without holding the UI thread, for a first fix unless one has
			// come; if none arrives, currentPoint is still whatever locationPoint held.
			handler.postDelayed(new Runnable() {
				public void run() {
					currentPoint = locationPoint;
					new PoiSearchTask(App_FoundListActivity.this).execute();
				}
			}, locationReady ? 0 : 3000);
			// The extras must include items, and its text becomes the title.
			titleView.setText(extras.get("items").toString());
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onDestroy() {
		// A search still waiting for its fix is dropped; the location client is stopped before the
		// map manager is destroyed.
		handler.removeCallbacksAndMessages(null);
		locationClient.stop();
		mapManager.destroy();
		super.onDestroy();
	}
}
