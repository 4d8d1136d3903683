/*
 * Loads, in the background, the detail record of AppConfig.currentDevice and then the car data its
 * config points to, storing both on the DeviceDetailCarTypeSetting; on the UI thread it fills the
 * header text views from the car data and posts a BrandImageLoader. Both values are fields of the
 * setting, so the second request depends on the first having filled device.
 */
package velleza.app.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.CarData;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

final class CarDetailLoadTask extends AsyncTask {
	final DeviceDetailCarTypeSetting setting;

	CarDetailLoadTask(DeviceDetailCarTypeSetting setting) {
		this.setting = setting;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Without a current device, device keeps whatever the setting already held.
		if (AppConfig.currentDevice != null) {
			Map m = new HashMap();
			m.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
			setting.device =  ApiClient.request("GetDeviceDetial", m,
					Device.class);
		}

		if (setting.device != null
				&& setting.device.getSHX913Device_Config() != null
				&& !TextUtils.isEmpty(setting.device.getSHX913Device_Config()
						.getCartTId())) {
			Map map = new HashMap();
			map.put("_id", setting.device.getSHX913Device_Config().getCartTId());
			setting.carData =  ApiClient.request("GetCarData",
					map,CarData.class);
		}

		// Returns the field, not a fresh value, so when the car data request is skipped the result
		// is whatever carData already held, possibly null.
		return setting.carData;
	}

	@Override
	protected final void onPostExecute(Object result) {
		CarData carData = (CarData) result;
		if (carData != null) {
			setting.headerTypeView.setText(carData.getBrandName());
			setting.headerNameView.setText(carData.getCarTypeName());
			setting.headerModelView.setText(carData.getA07());
			setting.headerBrandView.setText(carData.getA08());
			setting.headerSeriesView.setText(carData.getA58());
			setting.headerColorView.setText(carData.getA05());
			setting.headerYearView.setText(carData.getT000());
			setting.headerVinView.setText(carData.getA06());
			setting.headerEngineView.setText(carData.getA14());
			setting.headerPlateView.setText(carData.getA15());

			setting.handler.postDelayed(new BrandImageLoader(this), 0L);
		}
	}
}
