/*
 * Lets the user type a place to search for, keeps past search keys in shared preferences and hands
 * the key to the map location screen. onClick either saves the key into one comma-joined history
 * string and opens that screen, or wipes the history. onCreate sets up the Baidu map manager and
 * search object, then reads the same string back into the history list. Item clicks, map search
 * results and the handler go to separate same-package classes that receive this activity.
 */
package velleza.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class AdressSearchActivity extends BaseActivity implements OnClickListener {
	EditText searchInput;
	private Button searchButton;
	private Button  clearButton;
    private ImageView clearIcon;
    private ImageView searchIcon;
    private TextView  titleView;
    private ImageView backIcon;
    
	ListView historyList;
	private ProgressBar progressBar;
	private SharedPreferences historyPrefs;
	String searchKey;
	
	
	private OnItemClickListener itemClickListener = new AddressItemClickListener(this);
	Handler searchHandler = new AddressSearchHandler(this);
	MKSearch mapSearch;
	private BMapManager mapManager;
	/**
	 * The key travels to App_MyLocationBaidu as the search_key extra.
	 */
	void onSearch(String key) {
		Intent it = new Intent(this, App_MyLocationBaidu.class);
		it.putExtra("search_key", key);
		openActivity(it);
	}
	@Override
	public void btn_rentun(View v){
		finish();
	}
	private MKSearchListener searchListener = new AddressSearchListener(this);
	
	public void onClick(View v) {
		if(v.equals(searchButton)) {
			searchKey = searchInput.getText().toString();
			if(searchKey!=null&&!"".equals(searchKey)){
				historyPrefs = getSharedPreferences("SEARCH_KEY_HISTORY", MODE_PRIVATE);
				Editor editor = historyPrefs.edit();
				// History is one string under the key SEARCH_KEY_HISTORY, in the preferences file
				// of the same name. An empty history gains a leading comma: "" becomes ",gas", and
				// then ",gas,park". onCreate drops the empty piece when it splits the string.
				String str = historyPrefs.getString("SEARCH_KEY_HISTORY", "");
				if (str == null || "".equals(str)) {
					str+=","+searchKey;
				} else if (!str.contains(searchKey)) {
					str+=","+searchKey;
				}
				editor.putString("SEARCH_KEY_HISTORY", str);
				editor.commit();
			     onSearch(searchKey);
			}
		}
		// Both checks run, but v is a single button, so at most one branch acts.
		if(v.equals(clearButton)){
		    historyList.setAdapter(null);
			historyPrefs = getSharedPreferences("SEARCH_KEY_HISTORY", MODE_PRIVATE);
			Editor editor = historyPrefs.edit();
            // clear() empties the whole preferences file, not just the history key. The list
            // already lost its rows one step earlier.
            editor.clear();
			editor.commit();
			}
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The map manager is initialised before the search object is bound to it, and both happen
		// before the layout is set.
		mapManager = new BMapManager(getApplication());    
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		mapSearch = new MKSearch();    
		mapSearch.init(mapManager, searchListener);
		setContentView(R.layout.start);
		clearButton = ((Button) findViewById(R.id.btn_search_clear));

		titleView = ((TextView) findViewById(R.id.title_textview));
		backIcon = ((ImageView) findViewById(R.id.ImageView_back));
		searchInput = (EditText) findViewById(R.id.search_key_input);
		searchButton = (Button) findViewById(R.id.search_button);
		clearIcon = (ImageView) findViewById(R.id.search_clear_icon);
		searchIcon = (ImageView) findViewById(R.id.search_icon);
		historyList = ((ListView) findViewById(R.id.search_key_list));
		progressBar = ((ProgressBar) findViewById(R.id.progress_bar));
		String title = getResources().getString(R.string.search_title);
		titleView.setText(title);
		searchButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		historyList.setOnItemClickListener(itemClickListener);
		
		
		historyPrefs = getSharedPreferences("SEARCH_KEY_HISTORY", MODE_PRIVATE);
		Editor editor = historyPrefs.edit();
		String str = historyPrefs.getString("SEARCH_KEY_HISTORY", "");
		if (str!=null&&!"".equals(str)) {
			// A key that itself contained a comma comes back as separate entries.
			String[] items = str.split(",");
			if(items!=null&&items.length>0){
				ArrayList<String> list = new ArrayList<String>();
				for (int i=0; i<items.length; i++) {
					if(items[i]==null||"".equals(items[i])){
						continue;
					}
					list.add(items[i]);
				}
				StringListAdapter adapter = new StringListAdapter(this, list);
				historyList.setAdapter(adapter);
				// The clear button is made visible here only when stored history exists. Otherwise
				// its visibility is whatever the layout sets.
				clearButton.setVisibility(View.VISIBLE);
				}
		}
		AppManager.getInstance().addActivity(this);
	}
}
