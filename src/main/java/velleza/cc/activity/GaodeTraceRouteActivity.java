/*
 * Shows a device's recorded track on an AMap map and replays it point by point. onCreate wires the
 * map, the seek bar and the two date pickers, and onResume calls start, which fills the time
 * fields with a ten-hour window and centres the camera. The first replay press, while isT is 0,
 * calls btn_refresh_click, which fetches and parses the track on a worker thread into latlngList.
 * The hokdata handler then runs finloadData, which clears the map and presses replay again, now
 * with isT at 1, to start the timer. Each tick raises the seek bar, whose listener rebuilds the
 * visible prefix of points and calls drawPath.
 */
package velleza.cc.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import velleza.cc.push.ApiClient;
import velleza.cc.R;
import velleza.app.activity.HomeActivity;
import velleza.app.activity.LoginActivity;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;

public class GaodeTraceRouteActivity extends FragmentActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter {
    private final String TAG = GaodeTraceRouteActivity.class.getName();
    protected AMap aMap;
    /**
     * latlngList holds the whole parsed track in order, and latlngList_path holds the prefix up to
     * the seek bar's progress that drawPath shows.
     */
    protected List<LatLng> latlngList = new ArrayList<LatLng>();
    protected List<LatLng> latlngList_path = new ArrayList<LatLng>();
    /**
     * Raw track text returned by queryTrack; finloadData treats null or empty as no data for the
     * chosen range.
     */
    protected String traceDataStr = null;
    protected SeekBar processbar;
    protected Button replayButton;
    /**
     * timer only schedules runnable, which posts message 1 to handler, so each replay step runs in
     * handler's handleMessage.
     */
    public Handler timer = new Handler();
    public Runnable runnable = null;
    /**
     * Kept equal to the camera's zoom by the camera listener, so every animateCamera call keeps
     * the zoom the user last set; 13 applies until the first camera change.
     */
    float zoom = (float) 13.0;
    /**
     * Moving position marker; start also stores the device marker here, and clearmap resets it to
     * null.
     */
    protected Marker marker;

    protected String startDateStr;
    protected String endDateStr;
    private CustomDateTimePicker dateTimePicker1;
    private CustomDateTimePicker dateTimePicker2;
    ProgressDialog pd;

    protected GaodeTraceRouteActivity context;

    /**
     * Replay tick. Each message advances the seek bar by one point and schedules the next tick 300
     * ms later. At max it stops and resets the button label and the state, so the next press loads
     * the trace again; a 100-point trace plays in about 30 seconds.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                int curpro = processbar.getProgress();
                if (curpro != processbar.getMax()) {
                    processbar.setProgress(curpro + 1);
                    timer.postDelayed(runnable, 300);
                } else {
                    Button replayButton = (Button) findViewById(R.id.btn_replay);
                    replayButton.setText(R.string.play_back);
                    timer.removeCallbacks(runnable);
                    isT = 0;
                }
            }
        }
    };

    /**
     * Startmrk and lineCs are created lazily by drawPath and set to null by clearmap, so they are
     * rebuilt after aMap.clear removes them.
     */
    Marker Startmrk = null;
    Polyline lineCs = null;
    /**
     * Replay state: 0 means the next replay press loads the track, 1 means it is loaded and the
     * next press starts playback.
     */
    int isT = 0;

    // Called once the trace data has been loaded in the background thread
    Handler hokdata = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            pd.hide();
            finloadData();
            super.handleMessage(msg);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaode_trace_route);
        context=this;
        initMapView();
        initDatePickerDialog();
    }

    /**
     * Both pickers write "yyyy-MM-dd HH:mm:ss" text into the start and end fields, which
     * btn_refresh_click later reads unchanged as the query bounds.
     */
    private void initDatePickerDialog() {
        // Date 1
        dateTimePicker1 = new CustomDateTimePicker(this, new CustomDateTimePicker.ICustomDateTimeListener() {

            @Override
            public void onSet(Dialog dialog, Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                              String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                              int hour24, int hour12, int min, int sec, String AM_PM) {

                ((TextView) findViewById(R.id.textview_startTime)).setText(year + "-"
                        + CustomDateTimePicker.pad(monthNumber + 1) + "-" + CustomDateTimePicker.pad(calendarSelected.get(Calendar.DAY_OF_MONTH)) + " "
                        + CustomDateTimePicker.pad(hour24) + ":" + CustomDateTimePicker.pad(min) + ":"
                        + CustomDateTimePicker.pad(sec));
            }

            @Override
            public void onCancel() {
            }
        });
        /**
         * Pass Directly current time format it will return AM and PM if you set
         * false
         */
        dateTimePicker1.set24HourFormat(true);
        /**
         * Pass Directly current data and time to show when it pop up
         */
        dateTimePicker1.setDate(Calendar.getInstance());

        // Date 2
        dateTimePicker2 = new CustomDateTimePicker(this, new CustomDateTimePicker.ICustomDateTimeListener() {

            @Override
            public void onSet(Dialog dialog, Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                              String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                              int hour24, int hour12, int min, int sec, String AM_PM) {
                ((TextView) findViewById(R.id.textview_endTime)).setText(year + "-" + CustomDateTimePicker.pad((monthNumber + 1)) + "-"
                        + CustomDateTimePicker.pad(calendarSelected.get(Calendar.DAY_OF_MONTH)) + " " + CustomDateTimePicker.pad(hour24) + ":"
                        + CustomDateTimePicker.pad(min) + ":" + CustomDateTimePicker.pad(sec));
            }

            @Override
            public void onCancel() {

            }
        });
        /**
         * Pass Directly current time format it will return AM and PM if you set
         * false
         */
        dateTimePicker2.set24HourFormat(false);
        /**
         * Pass Directly current data and time to show when it pop up
         */
        dateTimePicker2.setDate(Calendar.getInstance());
    }

    // 获取最后活动时间，默认提前10小时
    void start() {
        try {
            // The window ends at the device's GPS time and starts 1000*60*60*10 = 36,000,000 ms
            // earlier, so an end of 18:00:00 gives a start of 08:00:00 the same day.
            if (AppConfig.currentDevice != null) {
                String lastActivityTime = AppConfig.currentDevice.getGpsTime();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.CHINA);
                // A null or badly formatted GPS time throws here; the catch below logs it, and the
                // time fields are left without the new text.
                Date endDate = df.parse(lastActivityTime);
                Date startDate = new Date(endDate.getTime() - 1000 * 60 * 60
                        * 10);
                endDateStr = lastActivityTime;
                startDateStr = df.format(startDate);

                LatLng lag = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        lag, zoom));// 设置默认缩放级别

                BitmapDescriptor bitmapDesc = BitmapDescriptorFactory
                        .fromResource(R.drawable.smallmrk);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(lag)
                        .title(AppConfig.currentDevice.getDeviecName()).icon(bitmapDesc);
                // This device marker is kept in marker, but clearmap, which runs before every
                // replay, resets it, so replay draws its own marker.
                marker = aMap.addMarker(markerOptions);

            } else {
                // 若设备为空则用深圳坐标
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.CHINA);
                Date now = new Date();
                // 默认查询启始日期10小时
                Date startDate = new Date(now.getTime() - 1000 * 60 * 60 * 10);
                startDateStr = df.format(startDate);
                endDateStr = df.format(now);

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(22.5423073294293, 114.08391416072845), zoom));// 设置默认缩放级别
            }

            ((TextView) findViewById(R.id.textview_startTime))
                    .setText(startDateStr);
            ((TextView) findViewById(R.id.textview_endTime))
                    .setText(endDateStr);
        } catch (Exception e) {
            Log.i(TAG, "Parse date time failed!");
            e.printStackTrace();
        }
    }


    /**
     * Must run before start, because start uses aMap; onCreate calls it and onResume calls start
     * later.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gaodemap)).getMap();
        }


        aMap.setOnMarkerClickListener(this);//点击回调
        aMap.setOnInfoWindowClickListener(this);//infoWindow点击事件回调
        aMap.setInfoWindowAdapter(this);//设置自定义的infowindow


        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            // 通过设置这个监听让Infow window消失
            public void onMapClick(LatLng point) {
                if (marker != null && marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });


        AMap.OnCameraChangeListener camListener = new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                zoom = position.zoom;
            }

            @Override
            public void onCameraChange(CameraPosition position) {
                zoom = position.zoom;
            }
        };
        aMap.setOnCameraChangeListener(camListener);


        replayButton = (Button) findViewById(R.id.btn_replay);
        processbar = (SeekBar) findViewById(R.id.process_bar);
        processbar.setSelected(false);
        // The list is still empty here, so the max is 0 until btn_refresh_click sets it to the
        // number of parsed points.
        processbar.setMax(latlngList.size());
        Log.i(TAG, "latLngList size : " + latlngList.size());

        processbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        processbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Progress p copies points 0..p-1 into the path and puts the marker on point p-1; for
            // example, progress 3 draws three points ending at index 2. Progress 0 draws nothing
            // and leaves the map as it was.
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                latlngList_path.clear();

                if (progress != 0) {

                    for (int i = 0; i < seekBar.getProgress(); i++) {
                        latlngList_path
                                .add(latlngList.get(i));
                    }
                    drawPath(latlngList_path, progress);
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Repeats the same prefix rebuild when the user releases the thumb, so the final
            // position is drawn even if the last change callback came earlier.
            public void onStopTrackingTouch(SeekBar seekBar) {

                latlngList_path.clear();
                int current = seekBar.getProgress();
                if (current != 0) {

                    for (int i = 0; i < seekBar.getProgress(); i++) {
                        latlngList_path
                                .add(latlngList.get(i));
                    }
                    drawPath(latlngList_path, current);
                }

            }
        });

        // The runnable only sends message 1, so the stop check and progress step happen in handler
        // on the main thread.
        runnable = new Runnable() {
            public void run() {
                handler.sendMessage(Message.obtain(handler, 1));
            }
        };

    }


    /**
     * Needs current between 1 and latlngList.size(), and reads the latlngList_path field, which
     * both callers fill with the first current points before calling.
     */
    private void drawPath(List<LatLng> list, int current) {

        LatLng replayGeoPoint = latlngList.get(
                current - 1);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                replayGeoPoint, zoom));// 设置默认缩放级别

        if (marker == null) {
            BitmapDescriptor bitmapDesc = BitmapDescriptorFactory
                    .fromResource(R.drawable.smallmrk);
            MarkerOptions markerOptions = new MarkerOptions();
            String start_point = getResources().getString(R.string.start_point);
            markerOptions.position(replayGeoPoint)
                    .title(start_point).snippet(" ").icon(bitmapDesc);
            marker = aMap.addMarker(markerOptions);
        } else {
            marker.setPosition(replayGeoPoint);
        }
        // The start marker is added once at point 0 and stays until clearmap, however the progress
        // changes.
        if (Startmrk == null) {
            Startmrk = aMap.addMarker(new MarkerOptions()
                    .position(latlngList.get(0))
                    .title("起点")
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(
                                    getResources(), R.drawable.nav_route_result_start_point))));
        }

        if (lineCs == null) {
            // A polyline needs at least two points, so at progress 1 nothing is drawn; it is
            // created at progress 2 and then updated through setPoints.
            if (latlngList_path.size() > 1) {

                PolylineOptions polylineOptions = new PolylineOptions()
                        .addAll(latlngList_path)
                        .color(Color.rgb(9, 129, 240)).width(10);
                lineCs = aMap.addPolyline(polylineOptions);

            }
        } else {

            lineCs.setPoints(latlngList_path);
        }
        
        // When the whole track is shown, an end marker is added on the last point; it is not kept
        // in a field, so only aMap.clear in clearmap removes it.
        if(latlngList_path.size() == latlngList.size()){
        	String end_point = getResources().getString(R.string.end_point);
        	aMap.addMarker(new MarkerOptions()
            .position(latlngList.get(latlngList.size() - 1))
            .title(end_point)
            .icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.nav_route_result_end_point))));
	
        }

    }

    /**
     * Acts on the button label and isT: play_back with isT 0 loads the data, play_back with isT 1
     * and points present starts the timer after 10 ms and changes the label to stop, and any other
     * label stops the timer and resets isT so the next press reloads. finloadData calls this with
     * a null view.
     */
    public void btn_replay_click(View v) {
        String play_back = getResources().getString(R.string.play_back);
        if (replayButton.getText().toString().trim().equals(play_back)) {

            if (isT == 0) {
                btn_refresh_click(v);
                // isT becomes 1 while the load is still running; finloadData sets it back to 0
                // when there is no data, or calls this method again, which then takes the playback
                // branch.
                processbar.setProgress(0);
                isT = 1;
            } else if (latlngList.size() > 0) {
                replayButton.setText(R.string.stop);
                timer.postDelayed(runnable, 10);
            }

        } else {
            timer.removeCallbacks(runnable);
            replayButton.setText(R.string.play_back);
            isT = 0;
        }

    }

    /**
     * aMap.clear removes every marker and polyline, so the references are set to null to make
     * drawPath create new ones; the timer is stopped too, so no tick draws on the emptied map.
     */
    void clearmap() {
        aMap.clear();

        marker = null;
        lineCs = null;
        Startmrk = null;
        try {
            timer.removeCallbacks(runnable);
        } catch (Exception ex) {
        }
    }


    /**
     * On data, the map is cleared before replay so the old path and markers don't mix with the new
     * track.
     */
    void finloadData() {
        if (traceDataStr != null && !traceDataStr.equals("")) {

            String data_load_complete_start_play = getResources().getString(R.string.data_load_complete_start_play);
            Toast.makeText(GaodeTraceRouteActivity.this, data_load_complete_start_play, Toast.LENGTH_LONG).show();
            clearmap();
            btn_replay_click(null);
        } else {
            isT = 0;
            String no_data_select_new_time = getResources().getString(R.string.no_data_select_new_time);
            Toast.makeText(GaodeTraceRouteActivity.this, no_data_select_new_time, Toast.LENGTH_LONG).show();
        }
    }


    public void btn_refresh_click(View v) {

        startDateStr = ((TextView) findViewById(R.id.textview_startTime))
                .getText().toString();
        endDateStr = ((TextView) findViewById(R.id.textview_endTime)).getText()
                .toString();
        String on_load_data = getResources().getString(R.string.on_load_data);
        String load_trace_data_wait = getResources().getString(R.string.load_trace_data_wait);
        pd = ProgressDialog.show(this, on_load_data, load_trace_data_wait, true);
        // The list and the seek bar max are reset before the worker fills them, so the bar can't
        // index points from an earlier load.
        latlngList.clear();
        processbar.setMax(latlngList.size());

        new Thread(new Runnable() {
            public void run() {
                try {
                    // With no current device, this call throws a NullPointerException; the catch
                    // below sets traceDataStr to null, and finloadData reports no data.
                    final String deviceSerialNumber = AppConfig.currentDevice
                            .getSerialnumber();
                    if (deviceSerialNumber != null
                            && !deviceSerialNumber.equals("")) {

                        DeviceSearchOpt opt = new DeviceSearchOpt();
                        if (AppConfig.currentDevice != null) {
                            opt.setSerialnumber(AppConfig.currentDevice
                                    .getSerialnumber());
                        }
                        opt.setLoginName(AppConfig.getAccount());
                        opt.setPageIndex(1);
                        opt.setPageSize(1);
                        // Refreshes the current device with the first row of a one-item page. An
                        // empty result throws here, and the catch below reports no data.
                        AppConfig.currentDevice = ApiClient.searchDevices(opt).getRows().get(0);

                        traceDataStr = ApiClient.queryTrack(deviceSerialNumber,
                                startDateStr, endDateStr);

                        // These early returns skip the hokdata message at the end, so finloadData
                        // does not run for a null or empty result.
                        if (traceDataStr == null) {
                            Log.i(TAG, "Null trace data!");
                            pd.dismiss();
                            return;
                        }
                        if (traceDataStr.equals("")) {
                            Log.i(TAG,
                                    " No Trace data available, reconsider search criteria.");
                            pd.dismiss();
                            return;
                        }

                        // The record format is ';'-separated records of ','-separated fields, with
                        // latitude and longitude at indexes 2 and 3. A record with fewer than four
                        // fields throws, and the catch below reports no data.
                        String[] locations = traceDataStr.split(";");
                        // For example, a record "a,b,22.54,114.08" adds LatLng(22.54, 114.08); the
                        // first two fields are not read.
                        for (int i = 0; i < locations.length; i++) {
                            String[] loc_data = locations[i].split(",");

                            // field 2 is lat, field 3 is lng
                            double lat1 = Double.parseDouble(loc_data[2]);
                            double lng1 = Double.parseDouble(loc_data[3]);
                            LatLng latlng1 = new LatLng(lat1, lng1);
                            latlngList.add(latlng1);

                        }
                        // Setting the max to the point count means full progress draws the whole
                        // track, which makes drawPath add the end marker.
                        processbar.setMax(latlngList.size());
                        pd.dismiss();
                    }

                } catch (Exception ex) {
                    // Any failure, whether network, parsing or an empty device page, clears
                    // traceDataStr so finloadData shows the no-data message; points parsed before
                    // the failure stay in latlngList.
                    traceDataStr = null;
                }
                hokdata.sendEmptyMessage(0);

            }
        }).start();

    }

    public void btn_set_start_time_click(View v) {

        dateTimePicker1.showDialog();

    }

    public void btn_set_end_time_click(View v) {

        dateTimePicker2.showDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // Pausing stops the replay timer and wipes the map; onResume then runs start again to
        // recentre it and redraw the device marker.
        clearmap();
        super.onPause();

    }

    @Override
    protected void onResume() {
        start();
        super.onResume();
    }

    @Override
    public View getInfoContents(Marker infoMarker) {
        return null;
    }


    @Override
    public View getInfoWindow(Marker infoMarker) {
        return null;
    }


    @Override
    public void onInfoWindowClick(Marker clickedMarker) {


    }

    public void btn_return(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        AppConfig.setStartTab(0);
        startActivity(intent);
        finish();
    }

    public void btn_logout(View v) {
        dialog();
    }

    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.msg_back_to_login);
        builder.setTitle(R.string.tip);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(
                        GaodeTraceRouteActivity.this, LoginActivity.class);
                AppConfig.setStartTab(0);
                startActivity(intent);
                LoginActivity.autoLoginBlocked = true;
                finish();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }



    @Override
    public boolean onMarkerClick(Marker clickedMarker) {
        // Toggles the clicked marker's info window, so a second click on the same marker hides it.
        if (clickedMarker.isInfoWindowShown()) {//如果当前的信息窗口显示（被显示）了，就隐藏起来
            clickedMarker.hideInfoWindow();
        } else {//如果当前的信息窗口没有显示，就显示出来
            clickedMarker.showInfoWindow();
        }
        return false;
    }
}
