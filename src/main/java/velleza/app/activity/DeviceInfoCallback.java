/*
 * Handler callback that makes the first row of MainActivity.deviceSet the shared
 * AppConfig.currentDevice and writes its name, time, balance and address into the main screen's
 * text views. The balance comes from the first row of historySet, and DefaultDeviceLoadTask fills
 * both sets.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileCartHistore;

final class DeviceInfoCallback implements Handler.Callback {
	final MainActivity activity;
	DeviceInfoCallback(MainActivity mainActivity) {		
		activity=mainActivity;	
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (activity.deviceSet!=null && activity.deviceSet.getRows()!=null 
				&& activity.deviceSet.getRows().size()>0) {			
			AppConfig.currentDevice = activity.deviceSet.getRows().get(0);
			// Without a last activity time the four text views keep their old text, and a toast is
			// shown instead.
			if (AppConfig.currentDevice.getLastAcitivtyTime() != null) {				
				activity.titleView.setText(activity.getString(2131361877)+AppConfig.currentDevice.getDeviecName());
				activity.statusView.setText(activity.getString(2131362208)+AppConfig.currentDevice.getOutTime());	
				
				if (activity.historySet != null && activity.historySet.getRows() != null && activity.historySet.getRows().size() > 0) {					
					MobileCartHistore  mobileCartHistore =activity.historySet.getRows().get(0);
					if (mobileCartHistore != null) {
						activity.timeView.setText(activity.getString(2131362210)+mobileCartHistore.getF_Balance());
					}else {
						activity.timeView.setText(2131362211);
					}
				}else {
					// Any missing piece of history, whether a null set, null or empty rows or a
					// null first row, falls back to the same string resource.
					activity.timeView.setText(2131362211);
				}
				activity.infoView.setText(activity.getString(2131362209)+AppConfig.currentDevice.getAddress());
			}else {
				activity.showToast(activity.getString(2131361891));
			}
			// The address view is updated whether or not the device has an activity time, and a
			// null address blanks it.
			TextView tvSelectedDeviceAddress = (TextView) activity.findViewById(R.id.tv_MainActivity_SelectedDeviceAddress);
			if (AppConfig.currentDevice.getAddress() != null) {				
				tvSelectedDeviceAddress.setText(activity.getString(2131362209)+AppConfig.currentDevice.getAddress());
			}else {
				tvSelectedDeviceAddress.setText("");
			}	
		}else {
			Log.i(activity.logTag,"没有获取到设备!");
		}
		// Returning true marks the message as handled, so the Handler's own handleMessage is not
		// called.
		return true;
	}
}
