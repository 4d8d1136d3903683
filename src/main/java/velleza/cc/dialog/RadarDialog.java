/*
 * Shows open and close buttons that share one RadarClickListener, which records the clicked id and
 * sends the SHX606Rada command. The close icon only dismisses.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;

/**
 * 雷达开关设置对话框
 * 
 */
public final class RadarDialog extends Dialog {
	private Button openButton;
	private Button closeButton;
	private ImageView closeIcon;

	private View.OnClickListener clickListener = new RadarClickListener(this);

	/**
	 * Values are typed Object because Isopen goes out as a Boolean beside the serial number
	 * string.
	 */
	Map<String, Object> requestParams = new HashMap<String, Object>();
	/**
	 * Id of the last clicked switch button; only radar_btn_open counts as on, and any other id as
	 * off.
	 */
	int clickedId;
	Context context;

	public RadarDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.radardialog);

		openButton = (Button) findViewById(R.id.radar_btn_open);
		closeButton = (Button) findViewById(R.id.radar_btn_close);
		closeButton.setOnClickListener(clickListener);
		openButton.setOnClickListener(clickListener);
		closeIcon = (ImageView) findViewById(R.id.dialog_close);
		closeIcon.setOnClickListener(new RadarCloseListener(this));
	}
}
