package velleza.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;
import velleza.cc.common.AppManager;

/**
 * 设置: the push switch and the rows that SettingItemClickListener opens by title.
 */
public class SettingActivity extends BaseActivity {

	ListView listView;
	/**
	 * The titles are kept as fields so rows can be matched to them on click.
	 */
	String contractTitle, updateTitle, aboutTitle, feedbackTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_setting);

		// Titles come from resources, so the matching follows the current locale's strings.
		contractTitle = getString(R.string.contacts);
		updateTitle = getString(R.string.version_update);
		aboutTitle = getString(R.string.about);
		feedbackTitle = getString(R.string.feedback);
		List<SettingItem> items = new ArrayList<SettingItem>();
		items.add(new SettingItem(contractTitle));
		items.add(new SettingItem(updateTitle));
		items.add(new SettingItem(aboutTitle));
		items.add(new SettingItem(feedbackTitle));
		// Any other title falls through to the speed camera data list.
		items.add(new SettingItem(getString(R.string.edog_list)));

		listView = (ListView) findViewById(R.id.lv_app_setting);
		// ArrayAdapter shows each item's toString.
		listView.setAdapter(new ArrayAdapter<SettingItem>(this, R.layout.list_setting_item, items));
		listView.setOnItemClickListener(new SettingItemClickListener(this));

		// The switch shows the stored value before its listener is set, so opening the screen
		// changes nothing.
		ToggleButton pushSwitch = (ToggleButton) findViewById(R.id.tgl_btn_push_msg);
		// If nothing is stored yet, push counts as on.
		pushSwitch.setChecked(getSharedPreferences("push_msg", Context.MODE_PRIVATE).getBoolean("push", true));
		pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
		// The screen is registered with AppManager only after it is fully set up.
		AppManager.getInstance().addActivity(this);
	}

}
