/*
 * Lets the user pick a speed from a grid of twelve values and sends it as a single record. The
 * chosen speed, the position and type held statically by DRS_SelectTypeActivity, the current
 * device serial and the account are written into speedData. SaveDataRunnable is then started on a
 * new thread; submitSpeed takes a SpeedItem while onSpeedClick reads the speed from the tapped
 * view's text.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import velleza.cc.R;
import velleza.cc.adapter.SimpleTextAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGData;

public class DRS_SelectSpeedActivity1 extends BaseActivity {


	private GridView gridView;

	/**
	 * One shared record: every submission overwrites its fields in place rather than creating a
	 * new record.
	 */
	EDOGData speedData = new EDOGData();// 初始化对象
	private Intent intent;	
	private Map itemMap = new HashMap();
	ArrayList<SpeedItem> speedItems = new ArrayList<SpeedItem>();
	Handler handler = new SelectSpeedHandler(this);	
	Runnable sendRunnable = new SaveDataRunnable(this);
	public final void submitSpeed(SpeedItem speedItem)
	{

		speedData.setAngle(0);// 角度
		speedData.setType(DRS_SelectTypeActivity.deviceType);// 类型，即电子狗类型
		// A fresh random UUID per submission gives each record its own id.
		speedData.setId(UUID.randomUUID());// 编号，写一个随机值
		// The static coordinates are divided by 1E6, e.g. a stored 39900000 gives 39.9 degrees.
		speedData.setLat(DRS_SelectTypeActivity.latitude/(1E6));// 纬度
		speedData.setLng(DRS_SelectTypeActivity.longitude/(1E6));// 经度
		speedData.setName(AppConfig.currentDevice.getSerialnumber());
		speedData.setSpeed(speedItem.getSpeed());// 当前速度
		speedData.setLoginName(AppConfig.account);// 登录名
		speedData.setCreteTime(new Date());// 创建时间

		ArrayList<EDOGData> dataArrayList = new ArrayList<EDOGData>();
		dataArrayList.add(this.speedData);		
		new Thread(this.sendRunnable).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_speed);
		// Twelve options from 20 to 130 in steps of 10, shown in this order.
		speedItems.add(new SpeedItem(this,20));
		speedItems.add(new SpeedItem(this,30));
		speedItems.add(new SpeedItem(this,40));	
		speedItems.add(new SpeedItem(this,50));
		speedItems.add(new SpeedItem(this,60));
		speedItems.add(new SpeedItem(this,70));
		speedItems.add(new SpeedItem(this,80));
		speedItems.add(new SpeedItem(this,90));
		speedItems.add(new SpeedItem(this,100));
		speedItems.add(new SpeedItem(this,110));
		speedItems.add(new SpeedItem(this,120));
		speedItems.add(new SpeedItem(this,130));

		gridView = (GridView) this.findViewById(R.id.gridView2);
		SimpleTextAdapter speedAdapter = new SimpleTextAdapter(this);
		speedAdapter.setItems(speedItems);
		gridView.setAdapter(speedAdapter);
		gridView.setOnItemClickListener(new SpeedItemClickListener(this));
		intent = this.getIntent();		
		AppManager.getInstance().register(this);
	}


	public void onSpeedClick(View view) {
		// The clicked view's text is the speed, so it must be a TextView whose text parses as a
		// number, e.g. "60" becomes 60.0.
		String result = ((TextView) view).getText().toString();// 速度

		speedData.setAngle(0);// 角度
		speedData.setId(UUID.randomUUID());// 编号，写一个随机值
		speedData.setLat(DRS_SelectTypeActivity.latitude/(1E6));// 纬度
		speedData.setLng(DRS_SelectTypeActivity.longitude/(1E6));// 经度
		speedData.setName(AppConfig.currentDevice.getSerialnumber());
		speedData.setSpeed(Double.parseDouble(result));
		speedData.setType(DRS_SelectTypeActivity.deviceType);
		speedData.setLoginName(AppConfig.account);// 登录名
		speedData.setCreteTime(new Date());// 创建时间

		new Thread(this.sendRunnable).start();
		
	}


}
