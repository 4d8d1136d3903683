/*
 * Lists the route plans in the static App_MyLocationBaidu.walkingResult, which must be set before
 * this activity starts. onCreate copies each plan into plans, builds a taxi-price label and hands
 * both to RouteResultAdapter.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.baidu.mapapi.search.MKRoutePlan;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.adapter.RouteResultAdapter;
import velleza.cc.common.AppManager;

public class BaiduSearchResultActivity extends BaseActivity {
	ListView resultList;
	ArrayList<MKRoutePlan> plans = new ArrayList<MKRoutePlan>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search_baidu);

		resultList = (ListView) findViewById(R.id.resultList);
		plans.clear();
		// getNumPlan bounds the copy loop: with 3 plans, indices 0 to 2 are added.
		int planCount = App_MyLocationBaidu.walkingResult.getNumPlan();
		// 打车费
		String taxiPrice = "打的参考价格"
				+ App_MyLocationBaidu.walkingResult.getTaxiPrice();
		for (int index = 0; index < planCount; index++) {
			plans.add(App_MyLocationBaidu.walkingResult.getPlan(index));
		}
		RouteResultAdapter adapter = new RouteResultAdapter(this, plans,
				taxiPrice);
		resultList.setAdapter(adapter);
		AppManager.getInstance().addActivity(this);
	}

}
