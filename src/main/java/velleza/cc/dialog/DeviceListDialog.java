/*
 * Lets the user pick one device: the constructor copies the set's rows into a private list,
 * onCreate turns them into names through the shared showList helper, and a tap dismisses the
 * dialog and hands that device's serial number to the callback. Names and devices are built in the
 * same order, so a row's position indexes both.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;
import velleza.cc.common.StringCallback;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;

/**
 * 设备选择对话框: lists the devices by name; the tapped one's serial number goes to the callback.
 */
public final class DeviceListDialog extends Dialog implements AdapterView.OnItemClickListener {
	private final StringCallback callback;
	private final List<MobileDevicAndLocation> devices = new ArrayList<MobileDevicAndLocation>();

	public DeviceListDialog(Context context, StringCallback callback, MobileDevicAndLocationSet deviceSet) {
		super(context, R.style.dialog);
		this.callback = callback;
		// 设备列表可能尚未加载
		if (deviceSet != null && deviceSet.getRows() != null) {
			// Copied into a new list, so later changes to the set's list don't shift positions; a
			// null set or null rows gives an empty list and an empty dialog.
			devices.addAll(deviceSet.getRows());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> names = new ArrayList<String>();
		for (MobileDevicAndLocation device : devices) {
			names.add(device.getDeviecName());
		}
		showList(this, getContext().getString(R.string.device_list), names, this);
	}

	// 显示标题和名称列表
	static void showList(Dialog dialog, CharSequence title, List<String> names, AdapterView.OnItemClickListener listener) {
		// Also used by PoiListDialog; it replaces the dialog's content view, so views of the list
		// layout can be found only after this call.
		dialog.setContentView(R.layout.dialog_list_view);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		ListView listView = (ListView) dialog.findViewById(R.id.dialog_list);
		listView.setAdapter(new ArrayAdapter<String>(dialog.getContext(), android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(listener);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		// The position comes from the adapter built from names, which has one entry per element of
		// devices.
		callback.onResult(devices.get(position).getSerialnumber());
	}
}
