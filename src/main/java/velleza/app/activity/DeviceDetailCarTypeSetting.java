/*
 * Displays a car's details across four tabs inside one container, contentLayout: a basic page
 * built during onCreate, and spec, config and option pages inflated the first time their tab is
 * tapped and cached afterwards. onCreate puts the basic page up and starts a CarDetailLoadTask.
 * doClick, the tab handler, first restyles the four buttons and highlights the tapped one, then
 * swaps the page and copies carData into its labels when carData is non-null. The label fields
 * stay null until their page is inflated, so only doClick writes them. setTopImage draws the car
 * picture over a fixed background.
 */
package velleza.app.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.CarData;
import velleza.cc.entity.Device;

public class DeviceDetailCarTypeSetting extends BaseActivity{

	/**
	 * Labels of the spec, config and option pages, grouped by page in doClick rather than in this
	 * order; each stays null until doClick first inflates its page, and is written only in the
	 * carData block that follows.
	 */
	private TextView  carTypeNameView;
	private TextView  vehicleBodyView;	
	private TextView  vehicleLengthView;	
	private TextView  vehicleWidthView;	
	private TextView  vehicleHeightView;	
	private TextView  vehicleWeightView;	
	private TextView  engineTypeView;	
	private TextView  engineDisplacementView;	
	private TextView  fuelTypeView;	
	private TextView  transmissionView;	
	private TextView  driveModeView;	
	private TextView  seatCountView;	
	private TextView  tireSpecView;	
	private TextView  chassisNumberView;
	private TextView  productionDateView;
	private TextView  registrationDateView;
	private TextView  insuranceDateView;
	private TextView  wheelbaseView;
	private TextView  mileageView;
	private TextView  ownerView;
	private TextView  ownerPhoneView;
	private TextView  remarkView;
	private TextView  colorView;
	private TextView  purchaseDateView;
	private TextView  purchasePriceView;
	private TextView  dealerView;
	/**
	 * Holds one page at a time: each place that shows a page calls removeAllViews before addView.
	 */
	private LinearLayout contentLayout;
	private TextView  warrantyView;
	private TextView  maintenanceView;
	private TextView  nextMaintenanceView;
	private TextView  tireBrandView;
	private TextView  batteryView;
	private TextView  lightingView;
	private TextView  airConditionView;
	private TextView  audioView;
	private TextView  navigationView;
	private TextView  safetyView;
	private TextView  cameraView;
	private TextView  sensorView;
	private TextView  radarView;
	private TextView  tractionView;
	private TextView  brakeView;
	private TextView  suspensionView;
	private TextView  steeringView;
	private TextView  wheelView;
	
	/**
	 * Tab buttons; doClick resets all four to their normal look before highlighting the tapped
	 * one.
	 */
	private Button  basicTabButton;
	private Button  specTabButton;
	private Button  configTabButton;
	private Button  optionTabButton;
	
	/**
	 * Cached page views; null until first built, then reused, so each layout is inflated at most
	 * once per activity instance.
	 */
	private View   basicPageView;
	private View   specPageView;
	private View   configPageView;
	private View   optionPageView;
	
	/**
	 * Image on the basic page; setTopImage writes to it, so it must be looked up before
	 * setTopImage is first called.
	 */
	private ImageView carImageView;
	
	Device device;
	/**
	 * Header labels of the basic page, looked up in buildBasicPage.
	 */
	TextView headerNameView;
	TextView headerTypeView;
	TextView headerModelView;
	TextView headerBrandView;
	TextView headerSeriesView;
	TextView headerYearView; 
	TextView headerColorView;
	TextView headerPlateView;
	TextView headerVinView; 
	TextView headerEngineView;
	
	/**
	 * Car details, null until loaded; each block in doClick that reads it checks for null first,
	 * and a page shown while it is null is left unfilled.
	 */
	CarData carData;
	/**
	 * Created with the activity, so it is bound to the main thread's looper.
	 */
	Handler handler=new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState){		
		super.onCreate(savedInstanceState);
    	// The layout must be set before the findViewById calls below, which search it.
    	setContentView(R.layout.device_detail_car_type_setting);	
    	  	
    	basicTabButton = (Button)findViewById(R.id.SampleType_btn1);
    	specTabButton  = (Button)findViewById(R.id.SampleType_btn2);
    	configTabButton  = (Button)findViewById(R.id.SampleType_btn3);
    	optionTabButton  = (Button)findViewById(R.id.SampleType_btn4);
    	contentLayout = (LinearLayout)findViewById(R.id.car_type_content);			
    	// Clears whatever the layout placed in the container, so the basic page becomes its only
    	// child.
    	contentLayout.removeAllViews();
    	if(basicPageView==null)buildBasicPage();
    	contentLayout.addView(basicPageView);
    	
    	// Loading runs off the main thread; a page opened before carData arrives is filled by
    	// doClick when it is opened again.
    	CarDetailLoadTask load=new CarDetailLoadTask(this);	
    	load.execute();
		AppManager.getInstance().addActivity(this);	
	}    
	
	/**
	 * Inflates the basic page, looks up its image and ten header labels, then shows the car_no
	 * placeholder through setTopImage; carImageView is assigned before that call, which would
	 * otherwise write to a null view.
	 */
	private void buildBasicPage(){
		
		// Inflated with no parent so the page can be added to contentLayout later; with a null
		// root the root element's layout_ attributes are not applied.
		basicPageView = (LayoutInflater.from(context)).inflate(R.layout.device_detail_car_type_basic, null);
		carImageView = (ImageView)basicPageView.findViewById(R.id.car_icon);
		headerNameView = (TextView)basicPageView.findViewById(R.id.basic_header_name);
		headerTypeView  = (TextView)basicPageView.findViewById(R.id.basic_header_type);
		headerModelView  = (TextView)basicPageView.findViewById(R.id.basic_header_model);
		headerBrandView  = (TextView)basicPageView.findViewById(R.id.basic_header_brand);
		headerSeriesView = (TextView)basicPageView.findViewById(R.id.basic_header_series);
		headerYearView  = (TextView)basicPageView.findViewById(R.id.basic_header_year);
		headerColorView  = (TextView)basicPageView.findViewById(R.id.basic_header_color);
		headerPlateView  = (TextView)basicPageView.findViewById(R.id.basic_header_plate);
		headerVinView  = (TextView)basicPageView.findViewById(R.id.basic_header_vin);
		headerEngineView  = (TextView)basicPageView.findViewById(R.id.basic_header_engine);
		
		setTopImage(getResources().getDrawable(R.drawable.car_no));
	}
	
	/**
	 * Stacks topImage over the fixed background in a two-layer LayerDrawable, where layer 0 is
	 * drawn first and layer 1 on top of it.
	 */
	void setTopImage(Drawable topImage)
	{
		Drawable[] layers=new Drawable[2];
		Resources resources=getResources();
		layers[0]=resources.getDrawable(R.drawable.device_detail_car_type_bg);
		layers[1]=topImage;
		LayerDrawable layerDrawable=new LayerDrawable(layers);
		// Insets the top layer by 1 px left, 2 top, 1 right and 1 bottom, so on 100 x 80 bounds
		// the car picture fills 98 x 77 starting at (1, 2) and the background shows as a thin
		// frame.
		layerDrawable.setLayerInset(1, 1, 2, 1, 1);
		carImageView.setImageDrawable(layerDrawable);		
	}
	
	@Override	
	public void btn_return(View v) {
		finish();
	}
	
	
	/**
	 * Tab handler keyed on the tapped view's id: the first switch sets button styles and the
	 * second swaps the page. An id outside the four tabs leaves every button in its normal style
	 * and the page unchanged.
	 */
	public void doClick(View v)
	{	
		// Each button returns to its normal background (left, middle, middle or right by position)
		// and deep blue text, so only the one highlighted below stands out.
		basicTabButton.setBackgroundResource(R.drawable.btn_tab_normal_l);
		basicTabButton.setTextColor(getResources().getColor(R.color.blue_deep));
		
		specTabButton.setBackgroundResource(R.drawable.btn_tab_normal_m);
		specTabButton.setTextColor(getResources().getColor(R.color.blue_deep));
	
		configTabButton.setBackgroundResource(R.drawable.btn_tab_normal_m);
		configTabButton.setTextColor(getResources().getColor(R.color.blue_deep));
		
		optionTabButton.setBackgroundResource(R.drawable.btn_tab_normal_r);
		optionTabButton.setTextColor(getResources().getColor(R.color.blue_deep));
		
		switch (v.getId()) {
		case R.id.SampleType_btn1:
			// The tapped tab gets the middle selected background and light blue text, whatever its
			// position.
			basicTabButton.setBackgroundResource(R.drawable.btn_tab_selected_m);	
			basicTabButton.setTextColor(getResources().getColor(R.color.blue_light));			
			break;
		case R.id.SampleType_btn2:
			specTabButton.setBackgroundResource(R.drawable.btn_tab_selected_m);
			specTabButton.setTextColor(getResources().getColor(R.color.blue_light));
			break;
		case R.id.SampleType_btn3:
			configTabButton.setBackgroundResource(R.drawable.btn_tab_selected_m);
			configTabButton.setTextColor(getResources().getColor(R.color.blue_light));
			break;
		case R.id.SampleType_btn4:
			optionTabButton.setBackgroundResource(R.drawable.btn_tab_selected_m);
			optionTabButton.setTextColor(getResources().getColor(R.color.blue_light));
			break;
		default:
			break;
		}
		
		switch (v.getId()) {
		case R.id.SampleType_btn1:
			//页面一			
			contentLayout.removeAllViews();
			// basicPageView is already set by onCreate, so this re-adds the same view; the basic
			// page is not filled from carData here.
			if(basicPageView==null)this.buildBasicPage();
        	contentLayout.addView(basicPageView);
			break;
		case R.id.SampleType_btn2:
			//页面二
		    contentLayout.removeAllViews();
			// Each page is inflated on its first visit; later visits show the cached View.
			if (specPageView == null) {
				// Inflated with no parent, like the basic page, so it can be swapped in and out of
				// contentLayout.
				specPageView = (LayoutInflater.from(context)).inflate(R.layout.device_detail_car_type_spec,
						null);	
				
				// These lookups run only together with the inflation, so the fields stay bound to
				// the cached page.
				carTypeNameView = (TextView) specPageView.findViewById(R.id.carTypeNameLabel);
				vehicleBodyView = (TextView) specPageView.findViewById(R.id.vehicleBodyLabel);
				vehicleLengthView = (TextView) specPageView.findViewById(R.id.vehicleLengthLabel);
				vehicleWidthView = (TextView) specPageView.findViewById(R.id.vehicleWidthLabel);
				vehicleHeightView = (TextView) specPageView.findViewById(R.id.vehicleHeightLabel);
				vehicleWeightView = (TextView) specPageView.findViewById(R.id.vehicleWeightLabel);
				engineTypeView = (TextView) specPageView.findViewById(R.id.engineTypeLabel);
				engineDisplacementView = (TextView) specPageView.findViewById(R.id.engineDisplacementLabel);
				fuelTypeView = (TextView) specPageView.findViewById(R.id.fuelTypeLabel);
				transmissionView = (TextView) specPageView.findViewById(R.id.transmissionLabel);
				driveModeView = (TextView) specPageView.findViewById(R.id.driveModeLabel);
				seatCountView = (TextView) specPageView.findViewById(R.id.seatCountLabel);
				tireSpecView = (TextView) specPageView.findViewById(R.id.tireSpecLabel);
			}
			// Filled on every visit, so a page first opened before carData arrived is filled on
			// the next one.
			if(carData!=null)
			{
				// The type name comes from getCarTypeName, and the other twelve labels take A03
				// and then A05 through A15 in order; A04 is not read.
				carTypeNameView.setText(carData.getCarTypeName());
				vehicleBodyView.setText(carData.getA03());
				vehicleLengthView.setText(carData.getA05());
				vehicleWidthView.setText(carData.getA06());
				vehicleHeightView.setText(carData.getA07());
				vehicleWeightView.setText(carData.getA08());
				engineTypeView.setText(carData.getA09());
				engineDisplacementView.setText(carData.getA10());
				fuelTypeView.setText(carData.getA11());
				transmissionView.setText(carData.getA12());
				driveModeView.setText(carData.getA13());
				seatCountView.setText(carData.getA14());
				tireSpecView.setText(carData.getA15());
			}
			// removeAllViews above detached the cached page, so adding it again does not break the
			// ViewGroup rule that a child may have only one parent.
			contentLayout.addView(specPageView);
			break;
		case R.id.SampleType_btn3:
			//页面三
			contentLayout.removeAllViews();
			if (configPageView == null) {
				// Inflated and looked up once, like the spec page.
				configPageView = (LayoutInflater.from(context)).inflate(R.layout.device_detail_car_type_config,null);
				chassisNumberView = (TextView) configPageView.findViewById(R.id.chassisNumberLabel);
				productionDateView = (TextView) configPageView.findViewById(R.id.productionDateLabel);
				registrationDateView = (TextView) configPageView.findViewById(R.id.registrationDateLabel);
				insuranceDateView = (TextView) configPageView.findViewById(R.id.insuranceDateLabel);
				wheelbaseView = (TextView) configPageView.findViewById(R.id.wheelbaseLabel);
				purchaseDateView = (TextView) configPageView.findViewById(R.id.purchaseDateLabel);
				mileageView = (TextView) configPageView.findViewById(R.id.mileageLabel);
				ownerView = (TextView) configPageView.findViewById(R.id.ownerLabel);
				remarkView = (TextView) configPageView.findViewById(R.id.remarkLabel);
				colorView = (TextView) configPageView.findViewById(R.id.colorLabel);
			}
			if(carData!=null)
			{
				// The ten labels take A19 through A28 in order.
				chassisNumberView.setText(carData.getA19());
				productionDateView.setText(carData.getA20());
				registrationDateView.setText(carData.getA21());
				insuranceDateView.setText(carData.getA22());
				wheelbaseView.setText(carData.getA23());
				purchaseDateView.setText(carData.getA24());
				mileageView.setText(carData.getA25());
				ownerView.setText(carData.getA26());
				remarkView.setText(carData.getA27());
				colorView.setText(carData.getA28());
			}
			contentLayout.addView(configPageView);
			break;
		case R.id.SampleType_btn4:
			//页面四
			contentLayout.removeAllViews();
			if (optionPageView == null) {
				optionPageView = (LayoutInflater.from(context)).inflate(
						R.layout.device_detail_car_type_option, null);	
				steeringView= (TextView) optionPageView.findViewById(R.id.steeringLabel); 
				suspensionView= (TextView) optionPageView.findViewById(R.id.suspensionLabel); 
				brakeView= (TextView) optionPageView.findViewById(R.id.brakeLabel);
				tractionView= (TextView) optionPageView.findViewById(R.id.tractionLabel);
				radarView= (TextView) optionPageView.findViewById(R.id.radarLabel);
				sensorView= (TextView) optionPageView.findViewById(R.id.sensorLabel);
				cameraView= (TextView) optionPageView.findViewById(R.id.cameraLabel);
				safetyView= (TextView) optionPageView.findViewById(R.id.safetyLabel);
				audioView= (TextView) optionPageView.findViewById(R.id.audioLabel);
				audioView= (TextView) optionPageView.findViewById(R.id.audioLabel);
				wheelView= (TextView) optionPageView.findViewById(R.id.wheelLabel);
				navigationView= (TextView) optionPageView.findViewById(R.id.navigationLabel);
				airConditionView= (TextView) optionPageView.findViewById(R.id.airConditionLabel);
				lightingView= (TextView) optionPageView.findViewById(R.id.lightingLabel);
				batteryView= (TextView) optionPageView.findViewById(R.id.batteryLabel);
				tireBrandView= (TextView) optionPageView.findViewById(R.id.tireBrandLabel);
				nextMaintenanceView= (TextView) optionPageView.findViewById(R.id.nextMaintenanceLabel);
				maintenanceView= (TextView) optionPageView.findViewById(R.id.maintenanceLabel);
				warrantyView= (TextView) optionPageView.findViewById(R.id.warrantyLabel);
				dealerView= (TextView) optionPageView.findViewById(R.id.dealerLabel);
				purchasePriceView= (TextView) optionPageView.findViewById(R.id.purchasePriceLabel);
				ownerPhoneView= (TextView) optionPageView.findViewById(R.id.ownerPhoneLabel);		
			}
			if(carData!=null)
			{
				// Steering takes A29, and the next twenty labels take A32 through A51 in order;
				// A30 and A31 are not read.
				steeringView.setText(carData.getA29());
				suspensionView.setText(carData.getA32());
				brakeView.setText(carData.getA33());
				tractionView.setText(carData.getA34());
				radarView.setText(carData.getA35());
				sensorView.setText(carData.getA36());
				cameraView.setText(carData.getA37());
				safetyView.setText(carData.getA38());
				audioView.setText(carData.getA39());
				wheelView.setText(carData.getA40());
				navigationView.setText(carData.getA41());
				airConditionView.setText(carData.getA42());
				lightingView.setText(carData.getA43());
				batteryView.setText(carData.getA44());
				tireBrandView.setText(carData.getA45());
				nextMaintenanceView.setText(carData.getA46());
				maintenanceView.setText(carData.getA47());
				warrantyView.setText(carData.getA48());
				dealerView.setText(carData.getA49());
				purchasePriceView.setText(carData.getA50());
				ownerPhoneView.setText(carData.getA51());
			}
			// Re-adding works because removeAllViews above detached the cached page.
			contentLayout.addView(optionPageView);
			break;
		default:
			break;
		}
									
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Opens ActivityToggleCarType through BaseActivity's openActivity; the (View) parameter
	 * matches the signature an android:onClick handler needs.
	 */
	public void toggleCarType(View v){
		Intent intent = new Intent(this.context, ActivityToggleCarType.class);
		openActivity(intent);
	}
	
	
}
