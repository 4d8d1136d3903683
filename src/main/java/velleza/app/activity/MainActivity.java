/*
 * Main menu screen opened after the mobile device connects. doClick sends each menu button to its
 * activity, setting AppConfig's start tab for some of them, and the device button picks a detail
 * screen by the current device's type ID. onCreate starts PushClient if it is not running, decodes
 * a downsampled background into the static bitmapCache, and starts ImageLoadTask on a new thread.
 * While the screen is resumed, a Timer runs DefaultDeviceLoadTask at once and then every 60
 * seconds; the handler with DeviceInfoCallback receives this activity.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Img;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.PushClient;

/**
* @Description: 移动设备连接成功后，首先显示的窗体。
 */
public class MainActivity extends BaseActivity {
	MobileCartHistoreSet historySet;

	final String logTag = MainActivity.class.getName();

	/**
	 * 缓存背景图
	 */
	public static HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

	MobileDevicAndLocationSet deviceSet = null;

	Timer refreshTimer;

	/**
	 * Created during construction, which happens on the main thread, so the callback runs on the
	 * main thread's looper.
	 */
	Handler handler = new Handler(new DeviceInfoCallback(this));

	//主页展示的设备图片列表
	List<Img> imageList = new ArrayList<Img>();
	TextView titleView, statusView, timeView, infoView;
	Gallery gallery;

	/**
	 * @desc 取消设备信息定时器
	 */
	private void cancelRefreshTimer() {
		// Cancelling and then nulling the timer lets this be called repeatedly with no effect once
		// no timer exists.
		try {
			if (refreshTimer != null) {
				refreshTimer.cancel();
				refreshTimer = null;
				Log.i(logTag, "成功清除计时器!");
			}
		} catch (Exception e) {
		}
	}


	//确认退出对话框
	@Override
	protected final void showExitDialog() {
		Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.main_exit_desc);
		builder.setTitle(R.string.dlg_ext);
		builder.setPositiveButton(R.string.confirm, new LogoutDialogListener(this));

		builder.setNegativeButton(R.string.cancel, new AlertDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	//显示toast信息，时长为长。
	final void showToast(String text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
		toast.show();
	}


	//用户注销
	@Override
	public void btn_logout(View v) {
		//get the sharepreferances which field is 'push_msg'.
		SharedPreferences setting = getSharedPreferences("push_msg", Context.MODE_PRIVATE);
		
		 SharedPreferences.Editor editor = setting.edit();

		//保存key为push,value为true(布尔类型)的值。
         editor.putBoolean("push", true);
         editor.commit();
          
		// The preference write and the service stop happen before the dialog opens, whichever
		// button the user then picks.
		AppConfig.stopPopService(this);
		showExitDialog();
	}

	//点击主界面对应的按钮。注册的监听函数
	public void doClick(View v) {

		// Only the device button builds its own intent; every other case fills this shared one.
		Intent intent = new Intent();
		//哪个按钮触发了。
		switch (v.getId()) {
		// 跳转到，手机移动设备管理界面
		case R.id.mian_btn_motodevice:
			intent.setClass(this, HomeActivity.class);
			// Start tab 1 makes HomeActivity open on its map tab.
			AppConfig.setStartTab(1);
			openActivity(intent);
			break;
			// 跳转到设备列表
		case R.id.mian_btn_mainmenu:
			Intent deviceintent = new Intent();
            // Without a current device the user goes to the device list to pick one.
            if(AppConfig.currentDevice != null) {
            	// Type ID chooses the screen, for example 2 opens
            	// SHX007DevicveDetailMenuActivity2, 4 opens SHX006DevicveDetailMenuActivity1 and
            	// 21 opens SHX302DevicveDetailMenuActivity. IDs 1, 5, 11, 14, 15, 17, 18 and any
            	// unlisted ID all open BaseSHXDevicveDetailMenuActivity.
            	switch (AppConfig.currentDevice.getDeviceTypeID()) {
            	//sx011j目前用新版的界面
                case 1:
                case 5:
                	deviceintent.setClass(this, BaseSHXDevicveDetailMenuActivity.class);
                	break;
                case 2:
                    deviceintent.setClass(this, SHX007DevicveDetailMenuActivity2.class);
                	break;
                case 3:
                case 6:
                case 8:
                case 9:
                case 10:
                	deviceintent.setClass(this, SHX008DevicveDetailMenuActivity1.class);
                	break;
                case 4:
                	deviceintent.setClass(this, SHX006DevicveDetailMenuActivity1.class);
                	break;
                case 7:
                case 16:
                	deviceintent.setClass(this, SHX201DevicveDetailMenuActivity1.class);
                	break;
                case 13:
                	deviceintent.setClass(this, SHX606DevicveDetailMenuActivity.class);
                	break;
                case 21:
                	deviceintent.setClass(this, SHX302DevicveDetailMenuActivity.class);
                	break;
                case 15:
                case 17:
                case 18:
                case 14:
                case 11:
                	deviceintent.setClass(this, BaseSHXDevicveDetailMenuActivity.class);
                	break;
                default:
                	deviceintent.setClass(this, BaseSHXDevicveDetailMenuActivity.class);
            	}				
			} else {
				deviceintent.setClass(this, DevicelistActivity.class);
			}
			openActivity(deviceintent);
			break;
		case R.id.mian_btn_userlist:
			intent.setClass(this, userlistActivity.class);
			// Start tab 3 is written to AppConfig even though this case opens userlistActivity;
			// HomeActivity reads it when it starts and, with index 3, opens on the alarms tab.
			AppConfig.setStartTab(3);
			openActivity(intent);
			break;
			// 接收设置
		case R.id.mian_btn_recieve_setting:
			// A static flag is set before the safe-setting screen opens.
			OBDDevicelistActivity.titleVisible = true;
			intent.setClass(this, ActivitySafeSetting.class);
			AppConfig.setStartTab(3);
			openActivity(intent);
			break;
		case R.id.mian_btn_ecadog:
			intent.setClass(this, EDogMainActivity.class);
			openActivity(intent);
			break;
		// 更多应用
		case R.id.morevaleble:
			intent.setClass(this, MoreAppActivity.class);
			openActivity(intent);
			break;
			// OBD数据
		case R.id.mian_btn_obddevice:
			intent.setClass(this, ActivityOBDData.class);
			openActivity(intent);
			break;
			// 设置
		case R.id.mian_btn_setting:
			intent.setClass(this, SettingActivity.class);
			AppConfig.setStartTab(3);
			openActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		titleView = (TextView) findViewById(R.id.app_title);
		statusView = (TextView) findViewById(R.id.online_status);
		timeView = (TextView) findViewById(R.id.item_info_txtview);
		infoView = (TextView) findViewById(R.id.line_info);
		

		
		AppManager.getInstance().register(this);
		gallery = (Gallery) findViewById(R.id.gallery);
		
		boolean push = getSharedPreferences("push_msg", Context.MODE_PRIVATE).getBoolean("push", true);
		if(getIntent().hasExtra("is_revisit")) {
			boolean isRevisit = getIntent().getExtras().getBoolean("is_revisit");
			
		}
		Log.i("服务", "消息推送服务已经开启");
		// Checking running first means start is not called again while the client is already
		// running.
		if(!PushClient.running) {
			PushClient.start(this);
		}

		// 获取当前可用内存
		long maxSize = Runtime.getRuntime().freeMemory();

		// 为了加载bitmap到内存中，需要使用BitmapFactory。它有几个解析方法(decodeByteArray,
		// decodeFile, decodeResource等)用来从不同的资源类型中加载图片。
		
		// BitmapFactory.Options类。当这个类的inJustDecodeBounds属性被设置为true时，
		// 在解析bitmap的时候，解析方法会避免为Bitmap在内存中分配空间，但是依然会返回原图片的高和宽。
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inJustDecodeBounds false: decodeResource returns the pixels, so the cache holds the picture.
		options.inJustDecodeBounds = false;
		// inSampleSize表示当bitmap被加载到内存中的时候，是否进行尺寸的压缩。
		// 0或1，表示不进行压缩，任何大于1的值，表示要进行压缩。
		options.inSampleSize = 4;
		// BitmapFactory提供了几个从不同资源文件来加载bitmap的方法，主要有下列几个方法：

		// 1、decodeByteArray() ：从字节数组中加载
		// 2、decodeFile(): 从文件系统中加载。当你只是解析bitmap获取图片的长宽等信息的时候，你需要设置inJustDecodeBounds为true
		// 3、decodeResource()：从资源文件中加载的，需要传入资源文件的ID
		// 4、decodeStream()：从输入流中加载。

		// Bitmap类自己也有几个与加载相关的方法：

		// 1、createBitmap()：从其他的bitmap对象中创建出一个新的bitmap对象。
		// 2、createScaledBitmap()：创建一个缩放的bitmap对象。

		/****** Load the default background picture into the HashMap *******/
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.background_non_load, options);
		// The background is decoded with inSampleSize 4, which quarters each dimension, so an
		// 800×480 image becomes 200×120, one sixteenth of the pixels; it is stored under its
		// resource name, and each onCreate replaces the entry.
		bitmapCache.put("background_non_load", bitmap);

		maxSize = Runtime.getRuntime().freeMemory();

		// 工作线程，加载设备的默认背景图
		Runnable imageLoadTask = new ImageLoadTask(this);

		// No reference to the thread is kept, so nothing here waits for it or stops it.
		Thread imageThread = new Thread(imageLoadTask);
		imageThread.start();
	}

	@Override
	protected void onDestroy() {
		// Sets the same "push" flag as btn_logout before the activity goes away.
		SharedPreferences setting = getSharedPreferences("push_msg", Context.MODE_PRIVATE);
		
		 SharedPreferences.Editor editor = setting.edit();

		//保存key为push,value为true(布尔类型)的值。
        editor.putBoolean("push", true);
        editor.commit();
		super.onDestroy();
	}

	// 监听返回键，显示是否退出对话框。
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true and only opens a dialog; PushEnableDialogListener
		// handles confirm and IgnoreDialogListener handles cancel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Builder build = new AlertDialog.Builder(this).setTitle(R.string.menu_exit)
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton(R.string.confirm, new PushEnableDialogListener(this))
					.setNegativeButton(R.string.setting_cache_cancel,new IgnoreDialogListener(this));
			build.show();
			return true;
		}
		// Other keys keep their default handling.
		return super.onKeyDown(keyCode, event);
	}

	// 取消定时器
	@Override
	protected void onPause() {
		// The timer is cancelled so no device refresh runs while the screen is paused.
		cancelRefreshTimer();
		super.onPause();
	}

	// 要想实现刷新图片的话，只能依靠定时器轮询刷新了
	@Override
	protected void onResume() {
		// Cancelling first drops any timer left from before, so at most one timer runs at a time.
		cancelRefreshTimer();
		refreshTimer = new Timer();
		// A delay of 0 loads immediately, then the task repeats every 60000 ms, which is once a
		// minute.
		refreshTimer.schedule(new DefaultDeviceLoadTask(this), 0, 60000);
		Log.i(logTag, "计时器开始工作");
		super.onResume();
	}

}
