/*
 * Shows a dialog where a distance is picked from a spinner and sent as the current device's
 * movement alarm. Confirm starts a MovementAlarmTask, which reads the spinner's selection on its
 * background thread. Cancel and the close icon only dismiss.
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
 * 移动预警设置对话框
 * 
 */
public final class MovementAlarmDialog extends Dialog {
	/**
	 * Package-visible for MovementAlarmTask, which sends the selected item with every m removed,
	 * so 500m becomes 500.
	 */
	Spinner lengthSpinner;
	private Button confirmButton;
	private TextView titleView;
	private ImageView closeButton;
	private Button cancelButton;

	/**
	 * Cleared and refilled by each MovementAlarmTask before it sends.
	 */
	Map<String, String> requestParams = new HashMap<String, String>();
	Context context;

	private Handler messageHandler = new MovementAlarmHandler(this);

	private View.OnClickListener clickListener = new MovementAlarmListener(this);

	public MovementAlarmDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.movementalarmdialog);

		lengthSpinner = (Spinner) findViewById(R.id.movementalarm_spinner_mileage);
		confirmButton = (Button) findViewById(R.id.movementalarm_btn_makesure);
		closeButton = (ImageView) findViewById(R.id.dialog_close);
		titleView = (TextView) findViewById(R.id.dialog_title);
		titleView.setText(context.getString(R.string.action_alarm_spalt));
		cancelButton = (Button) findViewById(R.id.dialog_btn_cancel);
		cancelButton
				.setOnClickListener(new MovementAlarmCancelListener(this));
		confirmButton.setOnClickListener(clickListener);
		closeButton
				.setOnClickListener(new MovementAlarmCloseListener(this));
	}
}
