/*
 * Shows a password dialog that sends, for the current device, the command it was built with. The
 * title depends on that command: SHX008ElectricClose shows action_power_opent, and any other
 * command shows action_power_close. Confirm starts an ElectricTask that reads the typed password;
 * cancel and the close icon only dismiss.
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
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;

/**
 * 断电设置对话框
 * 
 */
public final class ElectricDialog extends Dialog {
	EditText inputField;
	private Button confirmButton;
	private TextView titleView;
	private ImageView closeButton;
	private Button cancelButton;

	/**
	 * Server command name, fixed at construction; it must not be null, since onCreate calls equals
	 * on it.
	 */
	String command;
	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	/**
	 * Bound to the constructing thread's looper; ElectricHandler decides what each result code
	 * shows.
	 */
	private Handler messageHandler = new ElectricHandler(this);

	private View.OnClickListener clickListener = new ElectricListener(this);

	public ElectricDialog(Context context, String command) {
		super(context, R.style.dialog);
		this.context = context;
		this.command = command;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.electricdialog);

		inputField = (EditText) findViewById(R.id.electric_passwordEdit);
		confirmButton = (Button) findViewById(R.id.electric_btn_makesure);
		confirmButton.setOnClickListener(clickListener);
		titleView = (TextView) findViewById(R.id.dialog_title);
		if (command.equals("SHX008ElectricClose")) {
			titleView.setText(context.getString(R.string.action_power_opent));
		} else {
			titleView.setText(context.getString(R.string.action_power_close));
		}
		cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
		cancelButton.setOnClickListener(new ElectricCancelListener(this));
		closeButton = (ImageView) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(new ElectricCloseListener(this));
	}
}
