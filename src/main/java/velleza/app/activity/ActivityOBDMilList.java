/*
 * Charts values from records against their dates, with three tab buttons choosing AVV041, ALV045
 * or both. doClick restyles the tabs, stores selectedTab and, once records exist, rebuilds the
 * chart. rebuildChart makes a one-series chart for a single tab and buildCombinedChart a
 * two-series one; both call updateChartData to refill the series from records. The date pickers
 * and the query button use MilListClickListener, MilDatePickListener and DialogNoOpListener, which
 * receive this activity and can reach startDate, endDate, records and pageIndex.
 */
package velleza.app.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Date;
import java.util.List;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.Rep_OBDMil;
import velleza.cc.view.date.WheelMain;

import org.achartengine.a_2;
import org.achartengine.b_2;

public class ActivityOBDMilList extends BaseActivity {
	WheelMain wheelMain;
	private org.achartengine.b.c dataset;
	private org.achartengine.b.b primarySeries;
	private org.achartengine.b.b secondarySeries;
	private LinearLayout chartContainer;
	private b_2 chartView;
	private View.OnClickListener clickListener = new MilListClickListener(this);
	private Button avvTab;
	private Button alvTab;
	private Button bothTab;
	/**
	 * Holds the id of the selected tab button. Every switch here compares against those three ids,
	 * and any other value builds no chart view.
	 */
	private int selectedTab;
	EditText startDateInput;
	EditText endDateInput;
	private ImageView startDatePicker;
	private ImageView endDatePicker;
	private Button queryButton;
	private org.achartengine.c.d renderer;
	Date startDate;
	Date endDate;

	/**
	 * Null until set by other code. doClick builds only when it is set, and updateChartData calls
	 * size() on it without a null check.
	 */
	protected List<Rep_OBDMil> records;
	int pageIndex;
	private b_2 avvChartView;
	private b_2 alvChartView;
	private String seriesTitle = "report";

	/**
	 * Builds the chart for the both tab with two series. colors and styles are read by one index,
	 * so they must be the same length: renderer i gets colors[i] and styles[i], for example blue
	 * with CIRCLE first. Renderers are added in the same order in which updateChartData later adds
	 * primarySeries (ALV045) and then secondarySeries (AVV041).
	 */
	private void buildCombinedChart() {
		primarySeries = new org.achartengine.b.b(seriesTitle);
		secondarySeries = new org.achartengine.b.b(seriesTitle);

		dataset = new org.achartengine.b.c();
		int[] colors = { Color.BLUE, Color.GREEN, };
		org.achartengine.a.d[] styles = { org.achartengine.a.d.CIRCLE,
				org.achartengine.a.d.DIAMOND, };
		org.achartengine.c.d renderer = new org.achartengine.c.d();
		for (int i = 0; i < colors.length; i++) {
			org.achartengine.c.f seriesRenderer = new org.achartengine.c.f();

			seriesRenderer.a(colors[i]);
			seriesRenderer.a(styles[i]);
			seriesRenderer.h();

			renderer.a(seriesRenderer);
		}
		// The local renderer hides the field, so it must be copied here before configureRenderer,
		// which reads the field.
		this.renderer = renderer;
		configureRenderer();
		// Clearing first leaves only the new chart in the container.
		chartContainer.removeAllViews();
		// Data is filled before the view is made, so, unlike the single-tab path, nothing needs
		// invalidating afterwards.
		updateChartData();
		chartView = a_2.a(getApplication(), dataset, renderer,
				"MM月dd日");
		chartContainer.addView(chartView, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

	}

	// 弹出日期选择对话框
	static void showDatePicker(ActivityOBDMilList list, int pickerId) {
		// The WheelMain is kept on the activity, which MilDatePickListener also receives, along
		// with pickerId.
		list.wheelMain = new WheelMain(list);
		new AlertDialog.Builder(list).setTitle(R.string.choose_date).setView(list.wheelMain.getView())
				.setPositiveButton(R.string.confirm, new MilDatePickListener(list, pickerId))
				.setNegativeButton(R.string.cancel, new DialogNoOpListener(list)).show();
	}

	/**
	 * Works on whatever the renderer field holds at the time, so both builders assign that field
	 * first.
	 */
	private void configureRenderer() {
		renderer.O();
		renderer.c();
		renderer.j();
		renderer.w();
		renderer.ad();
		renderer.l(Color.WHITE);

	}

	final void rebuildChart() {
		// The both tab goes to buildCombinedChart; every other tab gets one red CIRCLE series.
		if (R.id.obd_milog_both_selector == selectedTab) {
			buildCombinedChart();
		} else {
			// secondarySeries is not reset here and keeps any object left by an earlier combined
			// build; updateChartData checks it for null.
			primarySeries = new org.achartengine.b.b(seriesTitle);

			dataset = new org.achartengine.b.c();
			dataset.a(primarySeries);

			org.achartengine.a.d pointStyle = org.achartengine.a.d.CIRCLE;
			org.achartengine.c.d r = new org.achartengine.c.d();
			org.achartengine.c.f seriesRenderer = new org.achartengine.c.f();
			seriesRenderer.a(Color.RED);
			seriesRenderer.a(pointStyle);
			seriesRenderer.h();
			
			seriesRenderer.l();
			r.a(seriesRenderer);
			renderer = r;
			configureRenderer();
			chartContainer.removeAllViews();
			// The view goes into its per-tab field so that updateChartData can invalidate the one
			// on screen.
			switch (selectedTab) {
			case R.id.obd_milog_avv_selector:
				avvChartView = a_2.a(getApplication(), dataset,
						renderer, "MM月dd日");
				chartContainer.addView(avvChartView, new ActionBar.LayoutParams(
						ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
				break;
			case R.id.obd_milog_alv_selector:
				alvChartView = a_2.a(getApplication(), dataset,
						renderer, "MM月dd日");
				chartContainer.addView(alvChartView, new ActionBar.LayoutParams(
						ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
				break;
			default:
				break;
			}

			// Runs after the view exists, which is why updateChartData ends with an invalidate for
			// single tabs.
			updateChartData();
		}
	}

	/**
	 * Refills the series from records according to selectedTab, then redraws. It requires records
	 * to be non-null, and on the both tab secondarySeries too, which buildCombinedChart ensures
	 * before calling.
	 */
	private void updateChartData() {
		dataset.b(primarySeries);
		if (secondarySeries != null) {
			dataset.b(secondarySeries);
		}
		primarySeries.f();

		primarySeries.d();
		if (secondarySeries != null) {
			secondarySeries.d();
		}

		final int count = records.size();
		// Each record adds one date-value pair to each series it feeds: AVV041 on the avv tab,
		// ALV045 on the alv tab, and on the both tab ALV045 to primary and AVV041 to secondary.
		// Three records on the both tab give three pairs in each series.
		for (int i = 0; i < count; i++) {
			switch (selectedTab) {
			case R.id.obd_milog_avv_selector:
				primarySeries.a(
						records.get(i).getDateTime(),
						records.get(i).getAVV041());
				break;
			case R.id.obd_milog_alv_selector:
				primarySeries.a(
						records.get(i).getDateTime(),
						records.get(i).getALV045());
				break;
			case R.id.obd_milog_both_selector:
				primarySeries.a(
						records.get(i).getDateTime(),
						records.get(i).getALV045());
				secondarySeries.a(
						records.get(i).getDateTime(),
						records.get(i).getAVV041());
				break;
			default:
				break;
			}
		}
		if (R.id.obd_milog_both_selector == selectedTab) {
			dataset.a(primarySeries);
			dataset.a(secondarySeries);
		} else {
			dataset.a(primarySeries);
		}

		// Only single-tab views are invalidated, because the combined view is created after its
		// data is in.
		switch (selectedTab) {
		case R.id.obd_milog_avv_selector:
			avvChartView.invalidate();
			break;
		case R.id.obd_milog_alv_selector:
			alvChartView.invalidate();
			break;
		default:
			break;
		}
	}

	public void doClick(View v) {
		// All three tabs return to the normal style first; then only the clicked one gets the
		// pressed look.
		avvTab.setBackgroundResource(R.drawable.obd_btn_left_normal);
		avvTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title));
		alvTab.setBackgroundResource(R.drawable.obd_btn_center_normal);
		alvTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title));
		bothTab.setBackgroundResource(R.drawable.obd_btn_center_normal);
		bothTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title));
		int id = v.getId();
		switch (id) {
		case R.id.obd_milog_avv_selector:
			avvTab.setBackgroundResource(R.drawable.obd_btn_center_pressed);
			avvTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title_press));
			break;
		case R.id.obd_milog_alv_selector:
			alvTab.setBackgroundResource(R.drawable.obd_btn_center_pressed);
			alvTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title_press));
			break;
		case R.id.obd_milog_both_selector:
			bothTab.setBackgroundResource(R.drawable.obd_btn_center_pressed);
			bothTab.setTextColor(getResources().getColor(R.color.obd_hist_grid_title_press));

			break;
		default:
			break;
		}
		switch (id) {
		case R.id.obd_milog_avv_selector:
			selectedTab = R.id.obd_milog_avv_selector;
			// Without records, only the choice is stored, for the next build.
			if (records != null) {
				rebuildChart();
			}
			break;
		case R.id.obd_milog_alv_selector:
			selectedTab = R.id.obd_milog_alv_selector;
			if (records != null) {
				rebuildChart();
			}
			break;
		case R.id.obd_milog_both_selector:
			selectedTab = R.id.obd_milog_both_selector;
			if (records != null) {
				buildCombinedChart();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_obd_milag_report);

		avvTab = (Button) findViewById(R.id.obd_milog_avv_selector);
		alvTab = (Button) findViewById(R.id.obd_milog_alv_selector);
		bothTab = (Button) findViewById(R.id.obd_milog_both_selector);

		chartContainer = (LinearLayout) findViewById(R.id.milex_chart_container);

		startDateInput = (EditText) findViewById(R.id.obd_milog_start_date);
		startDatePicker = (ImageView) findViewById(R.id.obd_milog_start_picker);
		endDateInput = (EditText) findViewById(R.id.obd_milg_end_date);
		endDatePicker = (ImageView) findViewById(R.id.obd_milog_end_picker);
		queryButton = (Button) findViewById(R.id.mil_query_button);

		startDatePicker.setOnClickListener(clickListener);
		endDatePicker.setOnClickListener(clickListener);
		queryButton.setOnClickListener(clickListener);

		AppManager.getInstance().addActivity(ActivityOBDMilList.this);
		// The AVV tab is the default and is set without calling doClick, so the buttons keep their
		// layout styling.
		selectedTab = R.id.obd_milog_avv_selector;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
