package velleza.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.view.date.WheelMain;

/**
 * Map tab for the English locale: a web view showing the app's own map page
 * (assets/map/index.html), on which the device position and the path are drawn. trackMode 1
 * follows the device, 2 tracks it (the path grows, the map is not re-centred), 3 shows a history
 * track queried between two dates.
 */
public class WebGoogleMapActivity extends Activity {

	/**
	 * The page must define showMap(data), which redrawPath calls with the JSON data.
	 */
	static final String MAP_PAGE = "file:///android_asset/map/index.html";

	WebView webView;
	/**
	 * This is set by onMapLoaded. Until then redrawPath does nothing, because showMap does not
	 * exist yet.
	 */
	boolean mapLoaded = false;
	int trackMode = 1;
	LatLng lastPoint;
	List<LatLng> pathPoints = new ArrayList<LatLng>();
	WheelMain wheelMain;
	TextView startDateView;
	TextView endDateView;
	String startDate;
	String endDate;
	AlertDialog pickerDialog;
	ProgressDialog progressDialog;
	String routeResult;
	private Timer pollTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_google_map);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MapWebViewClient(this));
		webView.loadUrl(MAP_PAGE);
		AppManager.getInstance().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The device position is refreshed at once and then every 15 s, as on the other map tab.
		pollTimer = new Timer();
		pollTimer.schedule(new DeviceLocationTimerTask(this), 0L, 15000L);
	}

	@Override
	protected void onPause() {
		// A cancelled Timer cannot be scheduled again, so onResume builds a new one each time.
		pollTimer.cancel();
		super.onPause();
	}

	/**
	 * Called by MapWebViewClient when the map page has loaded; draws what is known so far.
	 */
	void onMapLoaded() {
		mapLoaded = true;
		redrawPath(this);
	}

	/**
	 * Follow and track buttons start a new path; the history button opens the date dialog.
	 */
	public void doClick(View v) {
		if (v.getId() == R.id.btn_layout_history) {
			showDateDialog();
			return;
		}
		// Any button other than l_cruise_history selects follow mode (1).
		trackMode = v.getId() == R.id.l_cruise_history ? 2 : 1;
		// A mode change starts an empty path, and the redraw shows it at once.
		pathPoints.clear();
		redrawPath(this);
	}

	/**
	 * The fields start at the five hours before the device's last GPS time (or now).
	 */
	private void showDateDialog() {
		View layout = getLayoutInflater().inflate(R.layout.web_google_map1, null);
		startDateView = (TextView) layout.findViewById(R.id.startDateField);
		endDateView = (TextView) layout.findViewById(R.id.endDateField);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		Date end = new Date();
		try {
			// Any failure leaves end at the current time, including a null device or an unparsable
			// time.
			end = sdf.parse(AppConfig.currentDevice.getGpsTime());
		} catch (Exception ex) {
		}
		endDateView.setText(sdf.format(end));
		// 5 h is 18,000,000 ms. For example, an end of 12:00:00 gives a start of 07:00:00 the same
		// day.
		startDateView.setText(sdf.format(new Date(end.getTime() - 5 * 60 * 60 * 1000L)));
		MapFieldClickListener listener = new MapFieldClickListener(this);
		startDateView.setOnClickListener(listener);
		endDateView.setOnClickListener(listener);
		layout.findViewById(R.id.btn_query).setOnClickListener(listener);
		pickerDialog = new AlertDialog.Builder(this).setTitle(R.string.trace_query)
				.setView(layout).show();
	}

	/**
	 * Shows the progress dialog and queries the track between startDate and endDate off the UI
	 * thread.
	 */
	static void startQuery(WebGoogleMapActivity activity) {
		activity.progressDialog = ProgressDialog.show(activity,
				activity.getString(R.string.prompt_title),
				activity.getString(R.string.waiting_query), true);
		// The dialog is shown on the UI thread before the query thread starts.
		new Thread(new RouteQueryRunnable(activity)).start();
	}

	/**
	 * The track answer is "serial,time,lat,lng;..."; a bad record ends the path there. Called off
	 * the UI thread.
	 */
	static void showRouteResult(final WebGoogleMapActivity activity, String result) {
		final List<LatLng> points = new ArrayList<LatLng>();
		try {
			// A record needs at least four comma fields. A null or empty result throws on the
			// first record, so no points are added.
			for (String record : result.split(";")) {
				String[] fields = record.split(",");
				points.add(new LatLng(Double.parseDouble(fields[2]), Double.parseDouble(fields[3])));
			}
		} catch (Exception ex) {
		}
		// points is complete before it is handed over. The fields redrawPath reads are set on the
		// UI thread, the same thread as doClick.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.trackMode = 3;
				activity.pathPoints = points;
				// An empty result keeps the previous device point.
				if (points.size() > 0) {
					activity.lastPoint = points.get(points.size() - 1);
				}
				redrawPath(activity);
			}
		});
	}

	static void showTip(final WebGoogleMapActivity activity, final String tip) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Hands the page the device position and the path; nothing is drawn before the page has
	 * loaded.
	 */
	static void redrawPath(WebGoogleMapActivity activity) {
		if (!activity.mapLoaded) {
			return;
		}
		try {
			JSONObject data = new JSONObject();
			JSONArray path = new JSONArray();
			for (LatLng point : activity.pathPoints) {
				path.put(new JSONArray().put(point.latitude).put(point.longitude));
			}
			data.put("path", path);
			// "device" is left out until a position is known.
			if (activity.lastPoint != null) {
				data.put("device", new JSONArray().put(activity.lastPoint.latitude)
						.put(activity.lastPoint.longitude));
			}
			if (AppConfig.currentDevice != null) {
				data.put("title", AppConfig.currentDevice.getDeviecName());
			}
			// follow is true only in mode 1.
			data.put("follow", activity.trackMode == 1);
			// JSON text is a valid JavaScript literal, so it is passed directly as the argument.
			// For example, one point (31.5, 121.25) goes as "path":[[31.5,121.25]].
			activity.webView.loadUrl("javascript:showMap(" + data.toString() + ")");
		} catch (Exception ex) {
		}
	}

}
