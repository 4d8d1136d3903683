/*
 * Lets the user pick a car type and enter purchase date, body code, car code and starting mileage
 * for the device chosen on the device menu screen, then sends these values to the server. onCreate
 * binds the inputs and wires the three select buttons to one shared click listener. It then starts
 * a background loader. doOK reads the type at selectedIndex from carTypeList, so a type must be in
 * that list at that index before saving.
 */
package velleza.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Date;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.push.ApiClient;
import velleza.cc.entity.Device;
import velleza.cc.entity.SHX913DOpt;
import velleza.cc.view.date.WheelMain;

public class ActivityToggleCarType extends BaseActivity {
	
	EditText seriesInput;
	EditText modelInput;
	EditText buyDateInput;
	private EditText carBodyCodeInput;
	private EditText carCodeInput;
	EditText brandInput;
	private EditText milInput;
	private ImageView backIcon;
	private ImageView saveIcon;
	private ImageView helpIcon;
	
	public String[] carTypeNames;
	/**
	 * Candidate type ids for doOK. selectedIndex starts at 0, so with this list still empty,
	 * saving shows the failure text.
	 */
	ArrayList<String> carTypeList = new ArrayList<String>();
	WheelMain datePicker;
	int selectedIndex;
	private Date buyTime;
	private Device device;
	AlertDialog choiceDialog;
	
	/**
	 * Both listeners are created with this activity while it is being constructed, before onCreate
	 * runs. One click listener instance serves all three select buttons bound in onCreate.
	 */
	private View.OnClickListener clickListener = new CarTypeClickListener(this);
	private View.OnFocusChangeListener focusListener = new CarTypeFocusListener(this);
	
	private Runnable loaderRunnable = new CarBrandLoader(this);
	
	// Shows a single-choice list; the listener gets the id of the field's select button and the items
	void showChoiceDialog(String[] items, String title, int viewId) {
		// When this screen is embedded in a parent activity, the dialog is built on the parent;
		// otherwise it is built on this activity.
		Activity activity = getParent() == null ? this : getParent();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		// The first item starts out checked; the listener is told which select button the choice
		// belongs to.
		builder.setSingleChoiceItems(items, 0, new CarTypeChoiceListener(this, viewId, items));
		builder.setNegativeButton(R.string.btn_cancel, null);
		// Kept in a field so the dialog stays reachable after show() returns. Cancel has no
		// listener and just closes it.
		choiceDialog = builder.create();
		choiceDialog.show();
	}
	
	@Override
	public void btn_return(View v){
		finish();
	}
	
	/**
	 * Builds the option object from the form and posts it on a worker thread; the settings screen
	 * opens once the server took it. A failure, including a non-numeric mileage or an index outside
	 * carTypeList, shows the failure text and keeps this screen.
	 */
	public void doOK(View v){
		SHX913DOpt opt;
		try {			
			opt = new SHX913DOpt();
			opt.setCartTId(carTypeList.get(selectedIndex));
			opt.setBuyTime(buyTime);
			opt.setCarBodyCode(carBodyCodeInput.getText().toString());
			opt.setCarCode(carCodeInput.getText().toString());
			opt.setMil(Integer.parseInt(milInput.getText().toString()));
			// The option object is inserted through its toString(), so the body is a JSON object
			// only if that output is one. The serial number comes from the device read in
			// onCreate; if that device is null, the call throws here and the catch block shows the
			// failure text.
			final String json = "{\"Serialnumber\":\""+device.getSerialNumber()+"\",\"opt\":"+opt+"}";
			new AsyncTask<Void, Void, String>() {
				@Override
				protected String doInBackground(Void... params) {
					return ApiClient.callMethod("SetSHX913DOpt", json);
				}

				@Override
				protected void onPostExecute(String answer) {
					// A null answer is the only case treated as failure. Any other string opens
					// the settings screen, whatever it contains.
					if (answer == null) {
						showMessage(R.string.toast_faulte_retry);
					} else {
						openActivity(new Intent(context,DeviceDetailCarTypeSetting.class));
					}
				}
			}.execute();
		} catch (Exception e) {
			showMessage(R.string.toast_faulte_retry);
		}
	}
	
	public void doSelecDate(View v){
		// Each call creates a new picker and stores it in datePicker, replacing the earlier one.
		// The same picker is the view inside the dialog.
		datePicker = new WheelMain(this);
		new AlertDialog.Builder(this).setTitle(R.string.personal_info_birthday_title).setView(datePicker.getView()).setPositiveButton(R.string.btn_ok, 
			new DialogConfirmListener(this)).setNegativeButton(R.string.btn_cancel, new NoOpDialogListener(this)).show();	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingcl);
		// Taken from a static field of the device menu screen, not from the intent, so that screen
		// must have set it before this one opens.
		device=SHX606DevicveDetailMenuActivity.device;
		saveIcon = (ImageView) findViewById(R.id.car_type_save_setting);
		helpIcon = (ImageView) findViewById(R.id.car_type_help);
		backIcon = (ImageView) findViewById(R.id.car_type_cl_backward);
		brandInput = (EditText) findViewById(R.id.car_type_buy_date);
		seriesInput = (EditText) findViewById(R.id.car_type_plate);
		modelInput = (EditText) findViewById(R.id.car_type_brand);
		buyDateInput = (EditText) findViewById(R.id.car_type_model);
		carBodyCodeInput = (EditText) findViewById(R.id.car_body_code);
		carCodeInput = (EditText) findViewById(R.id.car_code);
		milInput = (EditText) findViewById(R.id.car_start_mileage);
		findViewById(R.id.img_select_brand).setOnClickListener(clickListener);
		findViewById(R.id.img_select_serial).setOnClickListener(clickListener);
		findViewById(R.id.img_select_type).setOnClickListener(clickListener);
        // The loader thread starts only after every view and listener above is in place.
        new Thread(loaderRunnable).start();
        AppManager.getInstance().addActivity(this);
	}		
}
