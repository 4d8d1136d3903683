/*
 * Handles the set and clear defence buttons for the current device. It hides the marker's info
 * window, then either draws a fence circle around the device's offset position or clears the map
 * overlays, and sends the matching command with the device serial number. Nothing happens when no
 * current device is set.
 */
package velleza.app.activity;

import android.view.View;

import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class DefenceClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;
	/**
	 * Fence radius in metres. It starts at 500 and is replaced by the device's GF_Width once a
	 * device detail exists, keeping that value for later clicks.
	 */
	int radius;

	DefenceClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
        radius = 500;
    }

	@Override
	public final void onClick(View v) {
		Map<String, String> params = new HashMap<String, String>();
		if(AppConfig.currentDevice != null){
			params.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
			params.put("Type", "0");
			params.put("width","0");

			// 如果有气泡正在显示，则移除
			if(activity.deviceMarker.isInfoWindowShown()) {
				activity.deviceMarker.hideInfoWindow();
		    }
			
			String mode = "";

            // 设防，就需要显示设防的电子围栏
            if (v.getId() == R.id.btn_set_defence) {
            	mode = "SheFang";
            	
            	LatLng latLng = new LatLng(AppConfig.currentDevice.getOffsetLat(),
            			AppConfig.currentDevice.getOffsetLng());

                // 如果有设防范围，则用设备的设防范围，否则用默认的500米
                if(activity.device != null){
                	radius = activity.device.getGF_Width();
                }
                CopyOfgaodeMapActivity.drawFence(activity, latLng, radius);
            } else {
            	// 撤防
            	mode = "CheFang";
            	// 把覆盖在地图上的电子围栏去掉
            	activity.refreshMap();
            }
            // Both commands send the same parameters; only the command name differs.
            ApiClient.call(mode, params);
        }
	}
}
