/*
 * Shows a Baidu map, keeps the user's position updated through a LocationClient, and lets the user
 * build and run a route search between a start and an end address. onCreate wires everything in
 * order: the map manager and search module first, then the layout, periodic location requests, the
 * search panel and address-picker layouts, hidden bubble views on the map, and this activity as
 * click listener for almost every control. onClick dispatches the clicks. Transport buttons go
 * through SearchButtonProcess, which records searchMode; the search button turns the two inputs
 * into the static startNode and endNode and posts searchMode to messageHandler. Static helpers
 * that take the activity as a parameter let the separate listener, handler and task classes change
 * its fields.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Timer;
import java.util.TimerTask;

import velleza.cc.R;
import velleza.cc.baidu.MyLocationMapView;
import velleza.cc.baidu.MyLocationOverlay;
import velleza.cc.common.AppManager;

/**
 * 百度地图定位与路线搜索界面
 */
public class App_MyLocationBaidu extends BaseActivity implements View.OnClickListener {

    /**
     * Created, configured and started in onCreate; stopped in onDestroy.
     */
    private LocationClient locationClient;
    LocationData locationData;
    MyLocationOverlay locationOverlay;
    /**
     * Receives location callbacks once onCreate registers it with locationClient.
     */
    private LocationReceiver locationListener = new LocationReceiver(this);
    /**
     * Set true by startLocating and cleared by disableAutoLocate.
     */
    boolean autoLocate = true;// 定位过程自适应
    /**
     * Looked up from the layout in onCreate; the bubble views and overlays are attached to it, and
     * onPause, onResume and onDestroy forward the lifecycle to it.
     */
    MyLocationMapView mapView = null;
    // UI related
    private View popupLayout = null;
    /**
     * Built near the end of onCreate and also published through the static
     * MyLocationMapView.popupOverlay.
     */
    private PopupOverlay popupOverlay;
    TextView popupTextView;// 定位点弹出窗口内容
    public View hintView;
    TextView infoText;
    /**
     * Inflated once in onCreate and added to searchDialog the first time SearchButtonProcess runs;
     * the start and end inputs, transport buttons, swap and search button live in it, so they
     * appear only inside that dialog.
     */
    View searchPanel;
    View busInfoView;
    private View hintBubbleView; // 公交提示
    private View infoBubbleView;
    private View tipBubbleView;
    private View routeTipView;
    // 显示隐藏搜索框的按钮
    private ImageButton searchToggleButton;
    /**
     * Content of pickDialog; holds confirmLayout and cancelLayout, whose clicks come back to
     * onClick.
     */
    private View dialogLayout;
    private View searchContainer;
    private RelativeLayout confirmLayout;
    private RelativeLayout cancelLayout;
    private ImageButton swapButton, startPickButton, endPickButton;
    private AutoCompleteTextView searchInput;
    private Button transitButton, driveButton, walkButton, searchButton, confirmRouteButton, adressChanageButton,
            adressReset;

    private ImageView launchBaiduMapButton, satelliteButton, trafficButton, locateButton, modeDialogButton,
            startShowIcon, startHideIcon, endShowIcon, endHideIcon, searchIconF;
    Button backButton;
    AutoCompleteTextView startInput, endInput;// 输入地址
    // 其它全局变量
    MKSearch mkSearch; // MKSearch 查询模块
    AlertDialog pickDialog;
    Dialog searchDialog;
    /**
     * 0 for walking, 1 for driving, 2 for transit, as set by SearchButtonProcess; it starts at 0,
     * matching the walk icon that onCreate shows as checked, and is posted unchanged as the
     * message code when a route search runs.
     */
    int searchMode;// 搜索参数
    double latitudeValue, longitudeValue, accuracyValue;
    String lastQuery;
    /**
     * True while pickDialog chooses the start address, false for the end; set by the two pick
     * icons and read by the confirm handler.
     */
    boolean pickingStart;
    boolean locationReady = false;
    /**
     * Rebuilt on every route search from endInput; static, so other classes reach it without an
     * activity reference.
     */
    public static MKPlanNode endNode;
    /**
     * Static current position; used when an input holds the my-location string, and by
     * setPlanNodes.
     */
    public static GeoPoint myPoint;
    MKPlanNode endPlanNode;
    MKPlanNode startPlanNode;
    /**
     * Read by BaiduSearchResultActivity, which lists its plans by index.
     */
    protected static MKWalkingRouteResult walkingResult;
    private boolean satelliteOn;
    private boolean trafficOn;
    Intent launchIntent;
    MKPlanNode startNode;
    /**
     * Set true by the quick-address and cancel actions, and false after any transport choice or
     * route search.
     */
    Boolean routeSearchFlag = false;

    protected String cityName;

    protected boolean visibleFlag;
    public static MKPoiResult poiResult;
    boolean navigating = false;
    /**
     * The other end of the route in setPlanNodes, opposite myPoint.
     */
    static GeoPoint targetPoint;
    private int pendingMode = 1;
    BMapManager mapManager = null;
    /**
     * Starts true and flips on each start/end swap, so it is true again after any even number of
     * swaps.
     */
    Boolean swapped = true;
    public boolean readyFlag = true;
    private String emptyText = "";
    // 定时任务
    TimerTask delayedLocateTask = new SearchKeyTimerTask(this);
    /**
     * Receives searchMode (0, 1 or 2) from the search button and code 4 from showViewAtPoint.
     */
    Handler messageHandler = new RouteSearchHandler(this);
    // 对话框操作注册
    private DialogInterface.OnClickListener dialogItemListener = new AddPoiDialogListener(
            this);
    // 搜索监听器
    private MKSearchListener searchListener = new MapSearchListener(this);
    private PopupClickListener popupListener = new EmptyPopupClickListener(this);
    private View.OnTouchListener touchListener = new MapTouchListener(this);

    /**
     * 把视图重新挂到地图上指定的位置并显示
     */
    static void showViewAtPoint(App_MyLocationBaidu activity, View view, GeoPoint point) {
        // A View can have only one parent, so it is removed before being re-added with layout
        // params that anchor it bottom-centred at point.
        activity.mapView.removeView(view);
        MapView.LayoutParams params = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
                MapView.LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.BOTTOM_CENTER);
        activity.mapView.addView(view, params);
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
        // Code 4 is posted after every placement, whether or not the view was hidden before.
        activity.messageHandler.sendEmptyMessage(4);
    }

    /**
     * 设置路线的起点和终点，fromMyPoint 为 true 时从我的位置出发
     */
    static void setPlanNodes(App_MyLocationBaidu activity, Boolean fromMyPoint) {
        // Only the direction differs: true gives myPoint to targetPoint, false gives targetPoint
        // to myPoint. Both branches replace the two node fields with new objects.
        if (fromMyPoint) {
            activity.startPlanNode = new MKPlanNode();
            activity.startPlanNode.pt = myPoint;
            activity.endPlanNode = new MKPlanNode();
            activity.endPlanNode.pt = targetPoint;
        } else {
            activity.startPlanNode = new MKPlanNode();
            activity.startPlanNode.pt = targetPoint;
            activity.endPlanNode = new MKPlanNode();
            activity.endPlanNode.pt = myPoint;
        }
    }

    /**
     * Uses the activity as context; showToastInApp uses the application context instead.
     */
    private void showToast(String toastText) {
        Toast.makeText(App_MyLocationBaidu.this, toastText,
                Toast.LENGTH_LONG).show();
    }

    /**
     * This and the other static one-line wrappers give the listener and handler classes access to
     * private members and fields.
     */
    static void showApplicationToast(App_MyLocationBaidu activity, String text) {
        activity.showToastInApp(text);
    }

    /**
     * Start to locate me once 开始定位
     */
    private void startLocating() {
        // requestLocation asks for a fix on top of the 5-second periodic scans set up in onCreate.
        // It needs locationClient to exist, which onCreate ensures before its first call.
        autoLocate = true;
        locationClient.requestLocation();
        showToast(this.getString(R.string.baidumap_location_locating));
    }

    private void showToastInApp(String info) {
        Toast.makeText(this.getApplicationContext(), info, Toast.LENGTH_LONG)
                .show();
    }

    static void showActivityToast(App_MyLocationBaidu activity, String text) {
        activity.showToast(text);
    }

    static void setLocationReady(App_MyLocationBaidu activity) {
        activity.locationReady = true;
    }

    static void disableAutoLocate(App_MyLocationBaidu activity) {
        activity.autoLocate = false;
    }

    /**
     * 查询按钮处理，显示路线搜索对话框并切换交通方式
     * 
     * @param v
     *        被点击的按钮
     */
    public void SearchButtonProcess(View v) {
        // Any search-dialog open clears navigating; the cancel action is what sets it true.
        navigating = false;
        if (searchToggleButton.equals(v)) {
            searchInput.getText().toString();
            findViewById(R.id.resultList_dialog_transit);
        }
        // 切换搜索框大小
        if (searchDialog == null) {
            // Built only once because searchPanel can have a single parent; later calls just show
            // the same dialog again.
            searchDialog = new Dialog(this, R.style.SearchDialog);
            Window dialogWindow = searchDialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay(); // 取得屏幕显示对象
            final int xPos = d.getWidth();
            final int yPos = d.getHeight();
            // The offsets are the negated screen size, e.g. a 720×1280 display gives x = -720 and
            // y = -1280.
            lp.x = -xPos; // 新位置X坐标
            lp.y = -yPos; // 新位置Y坐标
            dialogWindow.setAttributes(lp);
            searchDialog.addContentView(searchPanel, lp);
            // Touches outside don't close it; it is hidden by the search button and dismissed by
            // the cancel action in onClick.
            searchDialog.setCanceledOnTouchOutside(false);
        }
        searchDialog.show();
        // Each branch highlights the tapped mode and resets the other two icons, so after a
        // transport tap exactly one mode looks checked and searchMode matches it. Any other view,
        // such as quickaddress, changes neither the icons nor searchMode.
        if (transitButton.equals(v)) {
            transitButton.setBackgroundResource(R.drawable.icon_bus_checked);
            driveButton.setBackgroundResource(R.drawable.icon_drive);
            walkButton.setBackgroundResource(R.drawable.icon_walk);
            searchMode = 2;
        }
        if (driveButton.equals(v)) {
            searchMode = 1;
            driveButton.setBackgroundResource(R.drawable.icon_drive_checked);
            transitButton.setBackgroundResource(R.drawable.icon_bus);
            walkButton.setBackgroundResource(R.drawable.icon_walk);

        }
        if (walkButton.equals(v)) {
            transitButton.setBackgroundResource(R.drawable.icon_bus);
            driveButton.setBackgroundResource(R.drawable.icon_drive);
            walkButton.setBackgroundResource(R.drawable.icon_walk_checked);
            searchMode = 0;
        }
    }

    @Override
    public void btn_rentun(View view) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        String startText, endText;
        switch (v.getId()) {
            // 交换起点和终点
            case R.id.button_backspace:
                // The texts are swapped through the two locals, and swapped flips on every swap.
                startText = startInput.getText().toString();
                endText = endInput.getText().toString();
                startInput.setText(endText);
                endInput.setText(startText);
                swapped = (swapped ? false : true);
                break;
            case R.id.btn_baiduaddrlayout:
                startIntent(new Intent(this, AdressSearchActivity.class));
                break;
            // Opens the search dialog with the current searchMode unchanged, prefills the start
            // with the my-location string and moves focus to the end input.
            case R.id.quickaddress:
                SearchButtonProcess(v);
                startInput.setText(R.string.my_location);
                endInput.setFocusable(true);
                endInput.requestFocus();
                navigating = false;
                routeSearchFlag = true;
                adressChanageButton
                        .setBackgroundResource(R.drawable.btn_background_reset_pressed);

                break;
            case R.id.locatedeviecheshi:
                // 地址切换对话框
                String myLocationItem = getString(R.string.my_location);
                String selectCityItem = getString(R.string.select_city);
                String[] cityItems = new String[] {
                        selectCityItem, myLocationItem
                };

                // The item order matters to dialogItemListener: index 0 is the select-city entry,
                // index 1 the my-location entry.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.baidumap_select_city))
                        .setItems(cityItems, dialogItemListener)
                        .setNegativeButton(R.string.cancel, null)
                        .create().show();
                break;
            case R.id.btn_get_location:
                // 切换 定位
                startLocating();
                break;

            // satelliteOn mirrors the map's satellite layer and the button icon; each tap flips
            // all three together. The traffic case below works the same way with trafficOn.
            case R.id.btn_sate_location:
                // 是否显示卫星图层
                if (!satelliteOn) {
                    mapView.setSatellite(true);
                    satelliteButton
                            .setBackgroundResource(R.drawable.btn_background_satelite_on);
                    satelliteOn = true;
                } else {
                    mapView.setSatellite(false);
                    satelliteButton
                            .setBackgroundResource(R.drawable.btn_background_satelite);

                    satelliteOn = false;

                }
                break;
            case R.id.btn_baidutraffic:
                // 显示交通图
                if (!trafficOn) {
                    mapView.setTraffic(true);
                    trafficOn = true;
                    trafficButton
                            .setBackgroundResource(R.drawable.btn_background_traffic_on);
                } else {
                    mapView.setTraffic(false);
                    trafficOn = false;
                    trafficButton
                            .setBackgroundResource(R.drawable.btn_background_traffic);

                }
                break;
            case R.id.velleza_bando:
                // 启动百度地图
                Intent intent = getPackageManager().getLaunchIntentForPackage(
                        "com.baidu.BaiduMap");
                // getLaunchIntentForPackage returns null when that package is not installed; the
                // result goes straight to startIntent.
                startIntent(intent);

                break;
            case R.id.btn_back:
                this.finish();
                break;
            // 驾车
            case R.id.btn_search_drive:

                // Passes the button itself so SearchButtonProcess selects the matching mode, then
                // clears routeSearchFlag; transit and walk below do the same.
                SearchButtonProcess(driveButton);
                routeSearchFlag = false;
                break;
            // 公交
            case R.id.btn_search_transit:
                SearchButtonProcess(transitButton);
                routeSearchFlag = false;
                break;
            // 步行
            case R.id.btn_search_walk:

                SearchButtonProcess(walkButton);
                routeSearchFlag = false;
                break;
            // 开始路线搜索
            case R.id.btn_doubletransitsearch:
                // searchDialog exists here, because this button lives in searchPanel, which is
                // only shown inside that dialog.
                String CURRENT_LOCATION = getString(R.string.my_location);
                searchDialog.hide();
                startNode = new MKPlanNode();
                String stringStartNode = startInput.getText().toString();
                endNode = new MKPlanNode();
                String stringEndNode = endInput.getText().toString();
                // Each input maps to its node: ordinary text becomes the node's name, the
                // my-location string sets pt = myPoint, and the select-city string or empty text
                // leaves the node blank. For example, start "my location" and end "Station" give
                // startNode.pt = myPoint and endNode.name = "Station".
                if (!TextUtils.isEmpty(stringStartNode)) {
                    if (!CURRENT_LOCATION.equals(stringStartNode)
                            && !getString(R.string.select_city).equals(
                                    stringStartNode))
                        startNode.name = stringStartNode;
                    else if (CURRENT_LOCATION.equals(stringStartNode))
                        startNode.pt = myPoint;

                }
                if (!TextUtils.isEmpty(stringEndNode)) {
                    if (!CURRENT_LOCATION.equals(stringEndNode)
                            && !getString(R.string.select_city).equals(
                                    stringEndNode))
                        endNode.name = stringEndNode;
                    else if (CURRENT_LOCATION.equals(stringEndNode))
                        endNode.pt = myPoint;
                }
                // The handler receives 0, 1 or 2 as the message code, matching walk, drive and
                // transit.
                messageHandler.sendEmptyMessage(searchMode);
                routeSearchFlag = false;
                break;
            case R.id.confirmLayout:
                // 确定地址选择
                String myLocation = getString(R.string.my_location);
                // Puts the my-location string into whichever input pickingStart selects and clears
                // the other input if it already held it, so at most one end reads as my location.
                // The hide icon on that side is replaced by the show icon.
                pickDialog.dismiss();
                if (pickingStart) {
                    // 添加始发点
                    if (myLocation.equals(endInput.getText().toString())) {
                        endInput.setText("");
                    }
                    this.startHideIcon.setVisibility(View.GONE);
                    this.startShowIcon.setVisibility(View.VISIBLE);
                    startInput.setText(myLocation);
                } else if (!pickingStart) {
                    // 添加终点
                    pickDialog.cancel();
                    if (myLocation.equals(startInput.getText().toString())) {
                        startInput.setText("");
                    }
                    this.endHideIcon.setVisibility(View.GONE);
                    this.endShowIcon.setVisibility(View.VISIBLE);
                    endInput.setText(myLocation);
                }
                break;
            case R.id.cancelLayout:
                // 地址选择取消
                showToastInApp(getString(R.string.confirm_cancel));
                searchPanel.setVisibility(View.GONE);
                if (searchDialog != null) {
                    searchDialog.dismiss();
                }
                // pickDialog is non-null here because cancelLayout belongs to dialogLayout, which
                // is only shown inside pickDialog.
                pickDialog.cancel();
                routeSearchFlag = true;
                navigating = true;
                break;
            // pickDialog is built once and reused for both start and end, only its title changing,
            // since dialogLayout can have just one parent.
            case R.id.Start_Pop_Icon:
                // 设置出发地
                String s_query = getString(R.string.adress_dialog_select_add);
                pickingStart = true;
                if (pickDialog != null) {
                    pickDialog.setTitle(s_query);
                    pickDialog.show();
                } else {
                    // The negative-button listener is fixed when the dialog is built. Whichever
                    // icon is tapped first decides whether it is PickDialogCancelListener or
                    // CancelDialogListener.
                    pickDialog = new AlertDialog.Builder(this).setTitle(s_query)
                            .setView(dialogLayout)
                            .setNegativeButton(R.string.cancel,
                                    new PickDialogCancelListener(this)).create();
                    pickDialog.show();
                }
                break;
            case R.id.end_Pop_Icon:
                // 设置目的地
                String e_query = getString(R.string.adress_dialog_select_end);
                pickingStart = false;
                if (pickDialog != null) {
                    pickDialog.setTitle(e_query);
                    pickDialog.show();
                } else {
                    pickDialog = new AlertDialog.Builder(this).setTitle(e_query)
                            .setView(dialogLayout)
                            .setNegativeButton(R.string.cancel,
                                    new CancelDialogListener(this)).create();
                    pickDialog.show();
                }
                break;
             default:
             break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The manager and search module are set up before setContentView inflates the layout that
        // holds the map view; searchListener receives the search results.
        mapManager = new BMapManager(getApplication());
        mapManager.init("YOUR_BAIDU_MAP_KEY", null);
        mkSearch = new MKSearch();
        mkSearch.init(mapManager, searchListener);
        setContentView(R.layout.activity_mylocation_baidu);
        // init map
        mapView = (MyLocationMapView) findViewById(R.id.bmapView);
        mapView.setOnTouchListener(touchListener);
        mapView.setBuiltInZoomControls(true);
        MapController mapController = mapView.getController();
        // GeoPoint takes latitude and longitude in millionths of a degree, so this is 39.915,
        // 116.404.
        GeoPoint point = new GeoPoint(39915000, 116404000);
        mapController.setCenter(point);
        mapController.setZoom(15);

        // 定位初始化
        locationClient = new LocationClient(this);
        // locationData is shared with the location overlay built below.
        locationData = new LocationData();

        locationClient.registerLocationListener(locationListener);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true); // 打开gps
        // bd09ll is the Baidu latitude/longitude coordinate type used by the map.
        locationClientOption.setCoorType("bd09ll"); // 设置坐标类型
        // The scan span is in milliseconds, so the client asks for a fix every 5 seconds until
        // stop() in onDestroy.
        locationClientOption.setScanSpan(5000);
        locationClient.setLocOption(locationClientOption);
        locationClient.start();

        // 定位图层初始化
        locationOverlay = new MyLocationOverlay(mapView, popupTextView,
                locationData, popupOverlay);
        // 设置定位数据
        locationOverlay.setData(locationData);
        // 添加定位图层
        mapView.getOverlays().add(locationOverlay);
        locationOverlay.enableCompass();
        mapView.refresh();

        // 查询窗口布局
        searchPanel = LayoutInflater.from(this).inflate(R.layout.adress_panel2,
                null);
        // 地址选择对话框
        dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.dialog, null);
        // Both layouts are inflated with no parent; their views are found here, but they reach the
        // screen only through searchDialog and pickDialog.
        confirmLayout = (RelativeLayout) dialogLayout
                .findViewById(R.id.confirmLayout);
        cancelLayout = (RelativeLayout) dialogLayout
                .findViewById(R.id.cancelLayout);
        swapButton = (ImageButton) searchPanel
                .findViewById(R.id.button_backspace);
        // 用户输入
        searchInput = (AutoCompleteTextView) findViewById(R.id.searchkeyedit);
        startPickButton = (ImageButton) searchPanel
                .findViewById(R.id.Start_Pop_Icon);
        endPickButton = (ImageButton) searchPanel
                .findViewById(R.id.end_Pop_Icon);

        // searchInput and searchButton come from the activity layout, not from searchPanel.
        searchButton = (Button) findViewById(R.id.searchbutton);
        confirmRouteButton = (Button) searchPanel
                .findViewById(R.id.btn_doubletransitsearch);
        adressChanageButton = (Button) findViewById(R.id.btn_baiduaddrlayout);
        adressReset = (Button) findViewById(R.id.quickaddress);
        searchContainer = findViewById(R.id.searchcontainer);

        modeDialogButton = (ImageView) findViewById(R.id.locatedeviecheshi);

        // 查询控制相关控件
        searchToggleButton = (ImageButton) findViewById(R.id.btn_hide_or_show);
        startInput = (AutoCompleteTextView) searchPanel
                .findViewById(R.id.Start_inputedit);
        endInput = (AutoCompleteTextView) searchPanel
                .findViewById(R.id.imagebuttonAdd_Edit);
        endHideIcon = (ImageView) searchPanel
                .findViewById(R.id.end_Pop_Icon_hide);
        startHideIcon = (ImageView) searchPanel
                .findViewById(R.id.Start_Pop_Icon_hide);
        endShowIcon = (ImageView) searchPanel
                .findViewById(R.id.end_Pop_Icon_show);
        startShowIcon = (ImageView) searchPanel
                .findViewById(R.id.Start_Pop_Icon_show);
        // 交通方式
        transitButton = (Button) searchPanel
                .findViewById(R.id.btn_search_transit);
        driveButton = (Button) searchPanel.findViewById(R.id.btn_search_drive);
        walkButton = (Button) searchPanel.findViewById(R.id.btn_search_walk);
        // 返回
        backButton = (Button) findViewById(R.id.btn_back);
        searchIconF = (ImageView) findViewById(R.id.btn_search_point);
        launchBaiduMapButton = (ImageView) findViewById(R.id.velleza_bando);
        satelliteButton = (ImageView) findViewById(R.id.btn_sate_location);
        trafficButton = (ImageView) findViewById(R.id.btn_baidutraffic);
        locateButton = (ImageView) findViewById(R.id.btn_get_location);
        // 交通方式默认背景
        transitButton.setBackgroundResource(R.drawable.icon_bus);
        // Walking starts checked, matching searchMode's initial 0.
        driveButton.setBackgroundResource(R.drawable.icon_drive);
        walkButton.setBackgroundResource(R.drawable.icon_walk_checked);
        // 控件事件监听
        launchBaiduMapButton.setOnClickListener(this);
        // All of these route to onClick: the transport buttons, swap, pick icons and search button
        // sit in searchPanel, confirm and cancel in dialogLayout, and the rest in the activity
        // layout.
        trafficButton.setOnClickListener(this);
        satelliteButton.setOnClickListener(this);
        adressReset.setOnClickListener(this);
        locateButton.setOnClickListener(this);
        modeDialogButton.setOnClickListener(this);
        startPickButton.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        endPickButton.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        driveButton.setOnClickListener(this);
        transitButton.setOnClickListener(this);
        walkButton.setOnClickListener(this);
        confirmRouteButton.setOnClickListener(this);
        adressChanageButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);

        // 初始化地图上的气泡视图
        hintView = getLayoutInflater().inflate(R.layout.busline_hint, null);
        // Each bubble is added with a null point and a y offset of -10, then hidden;
        // showViewAtPoint later re-anchors it at a real point and shows it.
        mapView.addView(hintView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0, -10,
                MapView.LayoutParams.BOTTOM_CENTER));
        hintView.setVisibility(View.GONE);
        routeTipView = getLayoutInflater().inflate(R.layout.mksearch_tips, null);
        mapView.addView(routeTipView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0, -10,
                MapView.LayoutParams.BOTTOM_CENTER));
        routeTipView.setVisibility(View.GONE);
        // 交通信息气泡
        infoBubbleView = getLayoutInflater().inflate(R.layout.lightbubble, null);
        infoText = (TextView) infoBubbleView.findViewById(R.id.infotext);
        mapView.addView(infoBubbleView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0, -10,
                MapView.LayoutParams.BOTTOM_CENTER));
        infoBubbleView.setVisibility(View.GONE);
        tipBubbleView = getLayoutInflater().inflate(R.layout.tip_bubble, null);
        mapView.addView(tipBubbleView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0, -10,
                MapView.LayoutParams.BOTTOM_CENTER));
        tipBubbleView.setVisibility(View.GONE);
        // 公交所需浮动图层
        hintBubbleView = getLayoutInflater().inflate(R.layout.busline, null);
        mapView.addView(hintBubbleView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0, -10,
                MapView.LayoutParams.BOTTOM_CENTER));
        tipBubbleView.setVisibility(View.GONE);
        // 公交定位图层点击隐藏事件
        busInfoView = getLayoutInflater().inflate(R.layout.buslinelist, null);

        // Unlike the bubbles, this layout is not attached to mapView here; only its hidepanel row
        // gets a click listener.
        LinearLayout layout = (LinearLayout) busInfoView
                .findViewById(R.id.hidepanel);
        layout.setOnClickListener(new HidePanelClickListener(this));

        popupLayout = getLayoutInflater().inflate(R.layout.popup2, null);
        popupTextView = (TextView) popupLayout
                .findViewById(R.id.baidupoppouptext);
        PopupClickListener listenerPop = new MapPopupClickListener(this);
        // 地图上的弹出窗口
        popupOverlay = new PopupOverlay(mapView, listenerPop);
        MyLocationMapView.popupOverlay = popupOverlay;
        // 开启第一次定位
        startLocating();
        // startLocating has already asked for the first fix at this point in onCreate.
        launchIntent = getIntent();
        if (launchIntent != null) {
            Timer timer = new Timer();
            // delayedLocateTask runs once, 200 ms later, on the Timer's own thread rather than the
            // UI thread. A TimerTask can be scheduled only once, so it must not be scheduled
            // again.
            timer.schedule(delayedLocateTask, 200);
        }
        // 给输入框注册输入监听
        startInput.addTextChangedListener(new SearchTextWatcherOn(this));
        // The watchers are added after everything else is built, so setText calls during setup
        // don't trigger them.
        endInput.addTextChangedListener(new SearchTextWatcherOff(this));
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the manager, and mapManager is nulled so the later null
        // checks skip it.
        mapView.destroy();
        if (locationClient != null)
            locationClient.stop();
        if (mapManager != null) {
            mapManager.destroy();
            mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the map, then stops the manager; onResume restarts them in the same order before
        // calling super.
        mapView.onPause();
        if (mapManager != null) {
            mapManager.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        if (mapManager != null) {
            mapManager.start();
        }
        super.onResume();
    }
}
