/*
 * Timer task that loads the first device for the current account and, when that device has a SIM
 * phone number, one carrier history record for it. Both are stored on MainActivity fields before
 * an empty message is posted to the activity's handler.
 */
package velleza.app.activity;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileCartHistoreSearchOpt;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.push.ApiClient;

/**
 * 加载默认的设备信息
 */
final class DefaultDeviceLoadTask extends TimerTask{
	final MainActivity activity;
	DefaultDeviceLoadTask(MainActivity mainActivity) {		
		activity=mainActivity;
	}

	@Override
	public final void run() {
		//loading device by current setting
		Log.i(activity.logTag, "获取默认设备");		
		ApiClient.init();			
		DeviceSearchOpt opt = new DeviceSearchOpt();				
		//设置查询参数
		opt.setLoginName(AppConfig.getAccount());
		opt.setPageIndex(1);
		opt.setIncludLow(true);
		opt.setPageSize(1);
		// Page 1 with page size 1 returns at most one device, the first row.
		activity.deviceSet = ApiClient.queryDevices(opt);
		// With a null set or no rows nothing is posted and the screen keeps its old content;
		// otherwise an empty Message, whose what is 0, goes to the handler.
		if (activity.deviceSet != null && activity.deviceSet.getRows().size() > 0) {	
			// History is requested only when the first device has a phone number; otherwise
			// historySet keeps the value it held before.
			if(!TextUtils.isEmpty(activity.deviceSet.getRows().get(0).getTelPhoneNum())){
				//联通流量信息
				MobileCartHistoreSearchOpt histroeOpt = new MobileCartHistoreSearchOpt();
				//获取设备sim卡号码
				histroeOpt.setPhoneNum(activity.deviceSet.getRows().get(0).getTelPhoneNum());
				histroeOpt.setPageIndex(1);
				histroeOpt.setPageSize(1);
				//http调用
				activity.historySet = ApiClient.requestWithKey("SearchEUnicomHistory", "opt", histroeOpt, MobileCartHistoreSet.class);	
			}
			//初始化位置信息
			Message location = new Message();
			//发送位置消息
			activity.handler.sendMessage(location);
		}
	}
}
