package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;

/**
 * 单值命令对话框: one input whose text is sent with the device's serial number as the caller's
 * command. The command dialogs of the device menus are this dialog with their own title and key.
 */
class CommandValueDialog extends Dialog {
	/**
	 * Set in onCreate; send and the task read it, so neither may run before the dialog is shown.
	 */
	EditText input;

	String command;
	/**
	 * One map per dialog, cleared and refilled by each task before it sends.
	 */
	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	final int titleId;
	final String valueKey;

	CommandValueDialog(Context context, String command, int titleId, String valueKey) {
		super(context, R.style.dialog);
		this.context = context;
		this.command = command;
		this.titleId = titleId;
		this.valueKey = valueKey;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.inputdialog);

		input = (EditText) findViewById(R.id.inputdialog_mytxt);
		((TextView) findViewById(R.id.dialog_title)).setText(titleId);
		findViewById(R.id.inputdialog_btn_yes).setOnClickListener(new CommandValueListener(this));
		findViewById(R.id.dialog_btn_cancel).setOnClickListener(new DismissClickListener(this));
		findViewById(R.id.dialog_close).setOnClickListener(new DismissClickListener(this));
	}

	// 发送命令
	void send() {
		(new CommandValueTask(this)).execute();
	}
}
