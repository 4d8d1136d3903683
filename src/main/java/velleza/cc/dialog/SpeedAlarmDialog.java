/*
 * Shows a dialog where an over-speed limit is picked from a spinner and sent for the current
 * device. Confirm starts a SpeedAlarmTask, which reads the selected item in the background. Cancel
 * and the close icon only dismiss.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;

/**
 * 超速预警设置对话框
 * 
 */
public final class SpeedAlarmDialog extends Dialog {
	/**
	 * Package-visible for SpeedAlarmTask. The 禁用 item is sent as Speed 0, and any other item has
	 * KM/H removed, so 80KM/H becomes 80.
	 */
	Spinner speedSpinner;
	private Button confirmButton;
	private TextView titleView;
	private ImageView closeButton;
	private Button cancelButton;

	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	/**
	 * Built on the constructing thread's looper; SpeedAlarmHandler toasts for codes 0 and 1 and
	 * dismisses only on 0.
	 */
	private Handler messageHandler = new SpeedAlarmHandler(this);

	private View.OnClickListener clickListener = new SpeedAlarmListener(this);

	public SpeedAlarmDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.speedalarmdialog);

		speedSpinner = (Spinner) findViewById(R.id.speedalarmdialog_spinner_speed);
		confirmButton = (Button) findViewById(R.id.speedalarmdialog_btn_makesure);
		confirmButton.setOnClickListener(clickListener);
		titleView = (TextView) findViewById(R.id.dialog_title);
		titleView.setText(context.getString(R.string.action_alarm_speed));
		cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
		cancelButton.setOnClickListener(new SpeedAlarmCancelListener(this));
		closeButton = (ImageView) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(new SpeedAlarmCloseListener(this));
	}
}
