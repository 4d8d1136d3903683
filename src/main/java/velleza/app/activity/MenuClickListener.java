/*
 * Handles the map activity's layer menu items: set and clear defence commands, starting the route
 * timer, toggling between satellite and normal map, and opening the driving record screen. The
 * popup is dismissed after every click, including clicks with unknown ids.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMap;

import velleza.cc.R;

final class MenuClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	MenuClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {

		switch (v.getId()) {
		case R.id.ll_1:
			// 设防
			CopyOfgaodeMapActivity.sendCommand(activity, "SheFang");
			break;
		case R.id.ll_2:
			// 撤防
			CopyOfgaodeMapActivity.sendCommand(activity, "CheFang");
			// 移除掉围栏，并显示当前点
			activity.refreshMap();
			break;
		case R.id.ll_3:
			// 电子轨迹
			activity.startRouteTimer();
			break;
		case R.id.ll_4:
			// 地图或卫星切换
			if(activity.map.getMapType() == AMap.MAP_TYPE_SATELLITE){
    			activity.map.setMapType(AMap.MAP_TYPE_NORMAL);
    		} else {
    			activity.map.setMapType(AMap.MAP_TYPE_SATELLITE);
    		}
			break;
		case R.id.ll_5:
			// 驾驶记录
			Intent intent = new Intent(
				activity.getApplicationContext(), ActivityDriverRecord.class);
			// The intent is built with the application context but started by the activity, so it
			// opens in the activity's task.
			activity.startActivity(intent);
			break;
		default:
			break;
		}

		activity.layerPopup.dismiss();
	}
}
