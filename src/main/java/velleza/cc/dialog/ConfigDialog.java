/*
 * Shows a dialog of five device settings (IP, port, APN, user and password), each an input field
 * with its own send button. All five buttons share one click listener, which reads the
 * package-visible fields, and the close icon only dismisses. onCreate ends by starting
 * LoadDeviceTask after every view is bound, so any view that task touches already exists.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.entity.Device;
import velleza.cc.entity.SHX007Device_Config;

/**
 * 设备参数设置对话框
 * 
 */
public final class ConfigDialog extends Dialog {
	EditText ipInput;
	private Button ipButton;
	EditText portInput;
	private Button portButton;
	EditText apnInput;
	private Button apnButton;
	EditText userInput;
	private Button userButton;
	EditText passwordInput;
	private Button passwordButton;
	private ImageView closeIcon;

	SHX007Device_Config deviceConfig;
	Device device;
	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	/**
	 * Created during field initialization on the constructing thread, so it runs on that thread's
	 * looper; ConfigHandler turns codes 0 to 9 into toasts.
	 */
	Handler messageHandler = new ConfigHandler(this);

	private View.OnClickListener clickListener = new PhoneSettingsClickListener(this);

	public ConfigDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls, which return null until the layout is inflated.
		setContentView(R.layout.configdialog);

		ipInput = (EditText) findViewById(R.id.config_ipInput);
		ipButton = (Button) findViewById(R.id.config_ipButton);
		portInput = (EditText) findViewById(R.id.config_portInput);
		portButton = (Button) findViewById(R.id.config_portButton);
		apnInput = (EditText) findViewById(R.id.config_apnInput);
		apnButton = (Button) findViewById(R.id.config_apnButton);
		userInput = (EditText) findViewById(R.id.config_userInput);
		userButton = (Button) findViewById(R.id.config_userButton);
		passwordInput = (EditText) findViewById(R.id.config_passwordInput);
		passwordButton = (Button) findViewById(R.id.config_passwordButton);
		closeIcon = (ImageView) findViewById(R.id.dialog_close);
		closeIcon.setOnClickListener(new DismissClickListener(this));

		ipButton.setOnClickListener(clickListener);
		portButton.setOnClickListener(clickListener);
		apnButton.setOnClickListener(clickListener);
		userButton.setOnClickListener(clickListener);
		passwordButton.setOnClickListener(clickListener);

		// 加载当前的参数设置
		(new LoadDeviceTask(this)).execute();
	}
}
