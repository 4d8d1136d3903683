/*
 * Shows the discovery screen: a grid of nine nearby-service categories and a search box. onCreate
 * binds the views, measures the screen and fills the grid. A search sends the typed text to
 * App_FoundListActivity as its items extra; that screen uses the extra as its title and as the
 * signal to run a place search. Grid item clicks go to FoundMenuItemClickListener.
 */
package velleza.app.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import velleza.cc.R;
import velleza.cc.common.AppManager;

/**
 * 发现界面
 */
public class App_FoundActivity extends BaseActivity implements OnClickListener {

	private GridView gridView;
	private ArrayList gridItems;
	private ArrayList items;
	private int iconWidth;
	private int gridOffset=0;
	/**
	 * Reused by every search click; each time only its target class and items extra are set.
	 */
	Intent intent;
	private TextView titleView;
	private ImageView backIcon;
	private EditText searchInput;
	private Button searchButton;
	private DisplayMetrics metrics;
	private ImageView iconView1;
	private ImageView iconView2;
	private ImageView iconView3;
	private ImageView iconView4;
	
	@Override
	public void btn_rentun(View v){
		finish();
	}
	private void populateGrid() {
		gridItems = new ArrayList();
		// Each pass builds a new adapter on the shared gridItems list and sets it before adding
		// that pass's entry. Because all the adapters share the list, the one set last shows all
		// nine entries.
		for (int i=0; i<categoryNames.length; i++) {
			SimpleAdapter simpleAdapter = new SimpleAdapter(this, gridItems,
					R.layout.list_item_found, new String[] {"icon", "name"},
					new int[] {R.id.positiontable_icon, R.id.positiontable_name});

			gridView.setVerticalSpacing(20);

			gridView.setHorizontalSpacing(10);

			gridView.setAdapter(simpleAdapter);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// The "name" and "icon" keys match the from-keys given to the adapter.
			map.put("name", categoryNames[i]);
			map.put("icon", iconIds[i]);
			gridItems.add(map);
		}
	}
	/**
	 * Paired by position with iconIds. The loop bound comes from categoryNames, so iconIds needs
	 * at least as many entries.
	 */
	private static final String[] categoryNames = {"加油站", "维修保养店", "我的4S店", "周边好友", "周边促销", "周边景点", "周边私家车","周边活动","二维码"};
	private static final int[] iconIds = {R.drawable.icon_find1,R.drawable.icon_find2,R.drawable.icon_find3,R.drawable.icon_find4,
										  R.drawable.icon_find5,R.drawable.icon_find6,R.drawable.icon_find7,R.drawable.icon_find8,R.drawable.icon_find9};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_found);
		metrics = new DisplayMetrics();    
        getWindowManager().getDefaultDisplay().getMetrics(metrics);    
		intent = new Intent();
		titleView = ((TextView) findViewById(R.id.title_textview));
		backIcon = ((ImageView) findViewById(R.id.ImageView_back));
		searchInput = (EditText) findViewById(R.id.found_search_text);
		searchButton = (Button) findViewById(R.id.found_search_button);
		titleView.setText("发现");
		iconView1 = (ImageView) findViewById(R.id.positiontable_icon0);
		iconView2 = (ImageView) findViewById(R.id.positiontable_icon1);
		iconView3 = (ImageView) findViewById(R.id.positiontable_icon2);
		iconView4 = (ImageView) findViewById(R.id.positiontable_icon3);
		
		items = new ArrayList();
		
		getLayoutInflater();
		
		gridView = (GridView) findViewById(R.id.positiontable);
		// Width in pixels of the decoded weather_use drawable.
		iconWidth = BitmapFactory.decodeResource(getResources(), R.drawable.weather_use).getWidth();
		// Margin that centres an icon in one third of the screen width. For a 720 px screen and a
		// 100 px icon: (240 - 100) / 2 = 70.
		gridOffset = ((metrics.widthPixels/3)-iconWidth)/2;    
        Matrix matrix = new Matrix();
        matrix.postTranslate(gridOffset, 0); 
		backIcon.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		gridView.setOnItemClickListener(new FoundMenuItemClickListener(this));
		populateGrid();
		// 注册一个activity
		AppManager.getInstance().addActivity(this);
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.found_search_button:
			String key = searchInput.getText().toString();
			// The typed text is shown in a toast before the list screen opens, even when it is
			// empty.
			Toast.makeText(getApplicationContext(), key, Toast.LENGTH_LONG).show();
			intent.setClass(App_FoundActivity.this, App_FoundListActivity.class);
			// App_FoundListActivity reads this extra back as its title.
			intent.putExtra("items", key);
			openActivity(intent);//跳转
			break;
		case R.id.ImageView_back:
			btn_rentun(v);
			break;
		}
	}
}
