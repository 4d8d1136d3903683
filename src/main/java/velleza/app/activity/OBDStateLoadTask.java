/*
 * Loads the current device's OBD state in the background and fills the OBD data screen from it.
 * doInBackground stores the state on the activity and also returns it. onPostExecute writes four
 * text values, shows indicators and needles for flags set to "01" or "1", and rotates two gauge
 * images.
 */
package velleza.app.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.HashMap;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;
import velleza.cc.entity.ObdInfo;
import velleza.cc.entity.SHX913DeviceState;

final class OBDStateLoadTask extends AsyncTask {
	final ActivityOBDData activity;

	OBDStateLoadTask(ActivityOBDData activity) {
		super();
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		// Cleared first, so with no current device the activity holds null rather than an earlier
		// state, and onPostExecute changes nothing.
		this.activity.deviceState = null;
		if(AppConfig.currentDevice != null) {
			HashMap requestParams = new HashMap();
			requestParams.clear();
			requestParams.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
			this.activity.deviceState = ApiClient.query("GetOBDStateInfoDeviceState", requestParams, SHX913DeviceState.class);
		}

		return this.activity.deviceState;
	}

	protected final void onPostExecute(Object result) {
		SHX913DeviceState state = (SHX913DeviceState)result;
		if(state != null) {
			ObdInfo obdInfo = state.getObdInfo();
			if(obdInfo != null) {
				// Both this null check and the one above leave every view untouched when data is
				// missing.
				this.activity.leftText.setText(obdInfo.getV049());
				this.activity.topText.setText(obdInfo.getV041());
				this.activity.rightText.setText(obdInfo.getV043());
				this.activity.bottomText.setText(obdInfo.getV046());
				// A flag counts as on when it is either "01" or "1"; any other value, null
				// included, leaves the indicator as it is.
				if("01".equals(obdInfo.getV008()) || "1".equals(obdInfo.getV008())) {
					ActivityOBDData.showLeftIndicator(this.activity);
				}

				if("01".equals(obdInfo.getV009()) || "1".equals(obdInfo.getV009())) {
					ActivityOBDData.showRightIndicator(this.activity);
				}

				if("01".equals(obdInfo.getV010()) || "1".equals(obdInfo.getV010())) {
					ActivityOBDData.showLeftNeedle(this.activity);
				}

				if("01".equals(obdInfo.getV011()) || "1".equals(obdInfo.getV011())) {
					ActivityOBDData.showRightNeedle(this.activity);
				}

				// An empty or missing gauge value leaves its needle where it is.
				float topAngle = TextUtils.isEmpty(obdInfo.getV055()) ? 0f
						: Float.parseFloat(obdInfo.getV055()) / 50f;
				// Zero and negative values skip the rotation. For example, "2500" gives 2500 / 50
				// = 50 as the angle.
				if(topAngle > 0f) {
					ActivityOBDData.rotateImage(this.activity, this.activity.topImage, topAngle);
				}

				// Unlike the top gauge, this value is used unscaled, so "30" rotates the center
				// image by 30.
				float centerAngle = TextUtils.isEmpty(obdInfo.getV054()) ? 0f
						: Float.parseFloat(obdInfo.getV054());
				if(centerAngle > 0f) {
					ActivityOBDData.rotateImage(this.activity, this.activity.centerImage, centerAngle);
				}
			}
		}
	}
}
