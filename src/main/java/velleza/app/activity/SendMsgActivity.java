/*
 * Message screen. doSend appends the typed text to the local messages list as an outgoing
 * UserMessageQuery, redraws the list, clears the input and sends the text with MessageSendTask.
 * UserMessageReceiver listens for the "velleza.cc.send_data" broadcast only between onStart and
 * onStop.
 */
package velleza.app.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.adapter.MessageAdapter;
import velleza.cc.entity.UserMessageQuery;

public class SendMsgActivity extends BaseActivity {
	private UserMessageReceiver receiver;
	/**
	 * 数据列表
	 */
	private ListView listView;
	/**
	 * 输入框
	 */
	private EditText inputEdit;
	/**
	 * 发送按钮
	 */
	private Button sendButton;
	/**
	 * Grows for the life of the activity. Each send adds one entry.
	 */
	ArrayList<UserMessageQuery> messages = new ArrayList<UserMessageQuery>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messages);
		listView = (ListView) findViewById(R.id.messages);
		inputEdit = (EditText) findViewById(R.id.inputEdit);
		sendButton = (Button) findViewById(R.id.sendButton);

	}

	public void doSend(View v) {
		String msg = inputEdit.getText().toString();
		// Empty input only shows an error. Whitespace-only text still gets through, since
		// TextUtils.isEmpty checks just for null or zero length.
		if (!TextUtils.isEmpty(msg)) {
			UserMessageQuery message = new UserMessageQuery();
			message.setFrom(false);
			message.setContext(msg);
			messages.add(message);
			// A new adapter is built over the same list on every send to show the added entry.
			MessageAdapter adapter = new MessageAdapter(getApplicationContext(), messages);
			listView.setAdapter(adapter);
			inputEdit.setText("");
			new MessageSendTask(this).execute(msg);
		} else {
			showMessage(R.string.dilog_content_canot_be_null);
		}
	}

	@Override
	protected void onStart() {
		// Registering here and unregistering in onStop keeps the pair balanced. unregisterReceiver
		// throws for a receiver that is not registered.
		receiver = new UserMessageReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("velleza.cc.send_data");
		registerReceiver(receiver, filter);
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(receiver);
		super.onStop();
	}
}
