/*
 * Shows a read-only summary of AppConfig.currentDevice: onCreate sets the title, wires the close
 * button to dismiss, and joins six labelled lines into one text view.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileDevicAndLocation;

/**
 * 设备信息对话框: name, serial number, phone, address and times of the selected device.
 */
public final class DeviceInfoDialog extends Dialog {

	public DeviceInfoDialog(Context context) {
		super(context, R.style.dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_view_device_info);
		((TextView) findViewById(R.id.dialog_title)).setText(R.string.device_info);
		findViewById(R.id.dialog_close).setOnClickListener(new DismissClickListener(this));
		MobileDevicAndLocation device = AppConfig.currentDevice;
		// With no current device the text view keeps what the layout gives it, and only the title
		// and close button are set.
		if (device != null) {
			Context context = getContext();
			// Each line is a localized label, ': ' and the value, except the address line, which
			// has no ': '; a null value shows as the text null through string concatenation.
			String info = context.getString(R.string.device_name) + ": " + device.getDeviecName()
					+ "\n" + context.getString(R.string.serial_number) + ": " + device.getSerialnumber()
					+ "\n" + context.getString(R.string.device_tel_number) + ": " + device.getTelPhoneNum()
					+ "\n" + context.getString(R.string.address) + device.getAddress()
					+ "\n" + context.getString(R.string.gps_time) + ": " + device.getGpsTime()
					+ "\n" + context.getString(R.string.last_online_time) + ": " + device.getLastAcitivtyTime();
			((TextView) findViewById(R.id.tv_info)).setText(info);
		}
	}
}
