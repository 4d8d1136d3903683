/*
 * Builds the bottom tab bar of the main window, where each tab is an inflated tab_item view with
 * an icon and text whose content is another activity. Tabs are added in the order main menu, map,
 * device list, alarms, last location, so these are indices 0 to 4. The map tab opens
 * WebGoogleMapActivity when the locale language is "en" and CopyOfgaodeMapActivity otherwise. The
 * fifth tab's indicator is hidden, and the starting tab comes from AppConfig.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

/**
 * @desc 应用主窗体, 底部显示其他各窗体
 * 
 */

public class HomeActivity extends BaseTabActivity {
	private TabHost tabHost;
	
	private final String className = HomeActivity.class.getName();

	//添加一个Tab项按钮到底部导航栏
	private void addTabItem(String text,Class<?> cls,int ico){
		// The label text also serves as the tab tag, so the order of calls is what fixes each
		// tab's index.
		View item = LayoutInflater.from(this).inflate(
				R.layout.tab_item, null);

		ImageView icon = (ImageView)item.findViewById(R.id.tab_item_image);
		icon.setImageResource(ico);
		TextView title = (TextView)item.findViewById(R.id.tab_item_title);
		title.setText(text);
		
		Intent intent = new Intent().setClass(this, cls);
		this.tabHost.addTab(this.tabHost
				.newTabSpec(text)
				.setIndicator(item)
				.setContent(intent));

	}

	public void btn_logout(View v) {

	}

	public void btn_return(View v) {

	}

	/**
	 * requestWindowFeature must come before setContentView, otherwise Android throws because
	 * content has already been added.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉窗口标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.home_tab);
		tabHost = getTabHost();

		String main_menu_item_name = getResources().getString(
				R.string.main_menu_item_name);
		String mian_mainmenu_name = getResources().getString(
				R.string.mian_mainmenu_name);
		// Each label is read from string resources, so it follows the device language.
		String gps_items = getResources().getString(R.string.gps_items);
		String map_items = getResources().getString(R.string.map_items);
		String alarm_info_items = getResources().getString(
				R.string.alarm_info_items);

		//增加底部导航项
		if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
			// Only the language code is compared, so any English region selects the web map tab.
			addTabItem(main_menu_item_name, MainActivity.class, R.drawable.m_gear1_icon_unselected);
			addTabItem(map_items, WebGoogleMapActivity.class, R.drawable.map_nav_icon_unselected_190_90);
			addTabItem(mian_mainmenu_name, DevicelistActivity.class,R.drawable.device_nav_icon_unselected_190_90);
			addTabItem(alarm_info_items, AlarmlistActivity.class,R.drawable.warning_nav_icon_unselected_190_90);
		} else {	
			addTabItem(main_menu_item_name, MainActivity.class, R.drawable.m_gear1_icon_unselected);
			addTabItem(map_items, CopyOfgaodeMapActivity.class, R.drawable.map_nav_icon_unselected_190_90);
			addTabItem(mian_mainmenu_name, DevicelistActivity.class,R.drawable.device_nav_icon_unselected_190_90);
			addTabItem(alarm_info_items, AlarmlistActivity.class,R.drawable.warning_nav_icon_unselected_190_90);
		}

		// 最后位置
		addTabItem(gps_items, GaodeLastLocationActivity.class, 0);
		// 此按钮不使用
		tabHost.getTabWidget().getChildAt(4).setVisibility(View.GONE);
		// The starting tab index is read from AppConfig.getStartTab(), which MainActivity sets
		// to 1 or 3 before opening this screen.
		tabHost.setCurrentTab(AppConfig.getStartTab());

		// Tab switches go to TabChangeListener, which receives this activity.
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		AppManager.getInstance().register(this);
	}
	
}
