/*
 * Shows the fields of one alarm, passed in as the serializable extra "detail", one per text view,
 * with the GPS time formatted by DateUtils.format.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.common.DateUtils;
import velleza.cc.entity.Repo_Alarm;

public class ActivityAlarmDetail extends BaseActivity
{
	private TextView alarmTypeView;
	private TextView serialNumberView;
	private TextView gpsTimeView;
	private TextView electricityView;
	private TextView signalView;
	private TextView lngView;
	private TextView latView;
	
	private Repo_Alarm alarm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alarm_detail);
		alarmTypeView=(TextView)findViewById(R.id.detail_alarm_type);
		serialNumberView=(TextView)findViewById(R.id.detail_alarm_serialnumber);
		gpsTimeView=(TextView)findViewById(R.id.detail_alarm_gpstime);
		electricityView=(TextView)findViewById(R.id.detail_alarm_electricity);
		signalView=(TextView)findViewById(R.id.detail_alarm_signal);
		lngView=(TextView)findViewById(R.id.detail_alarm_lng);
		latView=(TextView)findViewById(R.id.detail_alarm_lat);
		AppManager.getInstance().addActivity(ActivityAlarmDetail.this);
		alarm=(Repo_Alarm)getIntent().getSerializableExtra("detail");
		// Without the extra, getSerializableExtra returns null and the views keep their layout
		// text.
		if(alarm!=null)
		{
			alarmTypeView.setText(alarm.getAlarmTypeStr());
			serialNumberView.setText(alarm.getSerialnumber());
			gpsTimeView.setText(DateUtils.format(alarm.getGpsTime()));
			// Appending "" turns these values into strings, so the CharSequence overload of
			// setText is used.
			electricityView.setText(alarm.getElectricity()+"");
			signalView.setText(alarm.getSignal()+"");
			lngView.setText(alarm.getLng()+"");
			latView.setText(alarm.getLat()+"");
		}
	}
}
