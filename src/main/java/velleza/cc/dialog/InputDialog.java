/*
 * Shows a one-field input dialog, titled with the phone string, that works with the command it was
 * built with. Submit uses a CenterNumberSendListener, and cancel and the close icon each get their
 * own DismissClickListener. onCreate ends by starting a DeviceDetailTask once every view is bound.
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
 * 输入设置对话框
 * 
 */

public final class InputDialog extends Dialog {
	EditText inputField;
	private Button submitButton;
	private TextView titleView;
	private ImageView closeButton;
	private Button cancelButton;

	String command;
	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	/**
	 * Created during field initialization, so it handles messages on the constructing thread's
	 * looper; SettingsDialogHandler decides what each code does.
	 */
	Handler messageHandler = new SettingsDialogHandler(this);

	private View.OnClickListener clickListener = new CenterNumberSendListener(this);

	public InputDialog(Context context, String command) {
		super(context, R.style.dialog);
		this.context = context;
		this.command = command;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls, which return null until the layout is inflated.
		setContentView(R.layout.inputdialog);

		inputField = (EditText) findViewById(R.id.inputdialog_mytxt);
		submitButton = (Button) findViewById(R.id.inputdialog_btn_yes);
		submitButton.setOnClickListener(clickListener);
		closeButton = (ImageView) findViewById(R.id.dialog_close);
		titleView = (TextView) findViewById(R.id.dialog_title);
		titleView.setText(context.getResources().getString(R.string.phone));
		cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
		cancelButton.setOnClickListener(new DismissClickListener(this));
		closeButton.setOnClickListener(new DismissClickListener(this));
		(new DeviceDetailTask(this)).execute();
	}
}
