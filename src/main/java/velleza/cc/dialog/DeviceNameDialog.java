package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;
import velleza.cc.common.StringCallback;

/**
 * 名称查找对话框: the typed name goes to the callback instead of the server.
 */
public final class DeviceNameDialog extends CommandValueDialog {
	private final StringCallback callback;

	public DeviceNameDialog(Context context, StringCallback callback) {
		// There is no command or value key: send is overridden, so neither is read.
		super(context, null, R.string.search_name, null);
		this.callback = callback;
	}

	@Override
	void send() {
		dismiss();
		callback.onResult(input.getText().toString());
	}
}
