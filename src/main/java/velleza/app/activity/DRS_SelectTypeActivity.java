/*
 * Starts a location client when created and shows a grid of thirty-two type entries, with taps
 * handled by TypeItemClickListener. The public static latitude, longitude, deviceName and
 * deviceType are the hand-off point to DRS_SelectSpeedActivity1, which reads latitude, longitude
 * and deviceType when building its record. Because they are static, they outlive any one instance
 * of either activity.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.adapter.MenuAdapter;
import velleza.cc.common.AppManager;

public class DRS_SelectTypeActivity extends BaseActivity {

	ArrayList<TypeItem> typeItems = new ArrayList<TypeItem>();
	private GridView gridView;
	/**
	 * Static so the speed screen can read them without an intent; they keep whatever was last
	 * written after this activity is destroyed.
	 */
	public static double latitude;
	public static double longitude;
	public static String deviceName;
	public static int deviceType;

	/** LocationClient类 */
	private LocationClient locationClient = null;
	LocationData locationData;
	GeoPoint geoPoint;
	/**
	 * Built in a field initializer, so it already holds this activity when onCreate registers it.
	 */
	private BaiduLocationListener locationListener = new BaiduLocationListener(this);
	Boolean isLocated = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_type);
		
		locationClient = new LocationClient(this);
		locationData = new LocationData();
		// The listener is registered before start, so fixes reported after start reach it.
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Requests fixes in the bd09ll coordinate system with GPS allowed, so the reported
		// latitude and longitude use that system.
		option.setCoorType("bd09ll");
		// Asks for a fix every 5000 ms until onDestroy stops the client.
		option.setScanSpan(5000);
		locationClient.setLocOption(option);
		locationClient.start();
	

		// Entries are added in this fixed order and handed to MenuAdapter as one list.
		typeItems.add(new TypeItem(this, getString(2131362237)));
		typeItems.add(new TypeItem(this, getString(2131362238)));
		typeItems.add(new TypeItem(this, getString(2131362239)));
		typeItems.add(new TypeItem(this, getString(2131362240)));
		typeItems.add(new TypeItem(this, getString(2131362241)));
		typeItems.add(new TypeItem(this, getString(2131362242)));
		typeItems.add(new TypeItem(this, getString(2131362243)));
		typeItems.add(new TypeItem(this, getString(2131362244)));
		typeItems.add(new TypeItem(this, getString(2131362245)));
		typeItems.add(new TypeItem(this, getString(2131362246)));
		typeItems.add(new TypeItem(this, getString(2131362247)));
		typeItems.add(new TypeItem(this, getString(2131362248)));
		typeItems.add(new TypeItem(this, getString(2131362249)));
		typeItems.add(new TypeItem(this, getString(2131362250)));
		typeItems.add(new TypeItem(this, getString(2131362251)));
		typeItems.add(new TypeItem(this, getString(2131362252)));
		typeItems.add(new TypeItem(this, getString(2131362253)));
		typeItems.add(new TypeItem(this, getString(2131362254)));
		typeItems.add(new TypeItem(this, getString(2131362255)));
		typeItems.add(new TypeItem(this, getString(2131362256)));
		typeItems.add(new TypeItem(this, getString(2131362257)));
		typeItems.add(new TypeItem(this, getString(2131362258)));
		typeItems.add(new TypeItem(this, getString(2131362259)));
		typeItems.add(new TypeItem(this, getString(2131362260)));
		typeItems.add(new TypeItem(this, getString(2131362261)));
		typeItems.add(new TypeItem(this, getString(2131362262)));
		typeItems.add(new TypeItem(this, getString(2131362263)));
		typeItems.add(new TypeItem(this, getString(2131362264)));
		typeItems.add(new TypeItem(this, getString(2131362265)));
		typeItems.add(new TypeItem(this, getString(2131362266)));
		typeItems.add(new TypeItem(this, getString(2131362267)));
		typeItems.add(new TypeItem(this, getString(2131362268)));
	
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_window_title);
		titleTextView.setText(this.getString(R.string.drs_add_title1));
			

		gridView = (GridView) this.findViewById(R.id.gridView1);
		MenuAdapter myadapter = new MenuAdapter(this, typeItems);
		gridView.setAdapter(myadapter);
		gridView.setOnItemClickListener(new TypeItemClickListener(this));
		AppManager.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		// Stops the client started in onCreate, so the periodic fixes end when the screen is
		// destroyed.
		locationClient.stop();
		super.onDestroy();
	}

}
