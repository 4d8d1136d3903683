/*
 * Screen with a text field and a send button; the SHX007VoiceSendClickListener built with this
 * activity holds the send logic and can read inputText because that field is package-private.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import velleza.cc.R;
import velleza.cc.common.AppManager;

/**
 * 语聊功能
 * 
 */
public class SHX007VoiceCommandActivity extends BaseActivity {
	EditText inputText;
	Button sendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_txt_send_activity);
		inputText = (EditText) findViewById(R.id.myinfo_im_txt);
		sendButton = (Button) findViewById(R.id.myinfo_im_send);
		sendButton.setOnClickListener(new SHX007VoiceSendClickListener(this));
		AppManager.getAppManager().addActivity(this);
	}
}
