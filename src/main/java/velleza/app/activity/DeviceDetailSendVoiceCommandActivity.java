/*
 * Presents a voice-command text field and a send button, and leaves the sending to
 * SendVoiceClickListener, which receives this activity and so can reach commandInput, paramMap and
 * showToast. commandHandler is a VoiceCommandHandler built with the activity at construction.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class DeviceDetailSendVoiceCommandActivity extends BaseActivity{

	EditText   commandInput;
	Map<String, String>	paramMap=new HashMap<String, String>();
	private Button  sendButton;
	private Handler commandHandler = new VoiceCommandHandler(this);
	
	/**
	 * Shows the text for LENGTH_LONG, using the application context rather than the activity.
	 */
	void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.downcmd_sms);
    	sendButton = (Button) findViewById(R.id.downcmdsms_button_send);
    	commandInput = (EditText) findViewById(R.id.downcmdsms_voicecommand_edt);
    	sendButton.setOnClickListener(new SendVoiceClickListener(this));
    	
		AppManager.getInstance().addActivity(this);	
	}
	
}
