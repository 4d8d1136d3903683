/*
 * Shows an OBD device's state as two gauges, each an indicator circle and a needle image, plus
 * four text fields around a car image. OBDStateLoadTask loads the state in onCreate and again in
 * doRefresh. The static helpers let other classes turn a gauge green, move its needle to its
 * resting margins and rotate it. doRefresh first returns both gauges to red with the replacement
 * needle pushed down by the top margin and clears the texts, so stale values are not shown while
 * reloading.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.SHX913DeviceState;

public class ActivityOBDData extends BaseActivity {
	SHX913DeviceState deviceState;
	/**
	 * Replaced on every rotateImage call, so only the latest animation is kept.
	 */
	AnimationSet animationSet;
	private Button leftButton, rightButton;
	TextView topText;
	TextView leftText;
	TextView rightText;
	TextView bottomText;
	ImageView  rightIndicator, leftIndicator, leftNeedle,
			rightNeedle;
	RotateAnimation rotateAnimation;
	ImageView topImage, centerImage;
	private View.OnClickListener clickListener = new OBDButtonClickListener(this);

	// 指针绕自身中心从 0 度旋转到指定角度
	static void rotateImage(ActivityOBDData activity, ImageView needle, float degrees) {
		activity.rotateAnimation = new RotateAnimation(0.0f, degrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// Plays once over 5000 ms. fillAfter on both the animation and the set keeps the needle at
		// the end angle instead of snapping back. Each call starts again from 0 degrees, so 90
		// followed by 45 turns 0 to 90, then 0 to 45.
		activity.rotateAnimation.setRepeatCount(0);
		activity.rotateAnimation.setDuration(5000L);
		activity.rotateAnimation.setFillAfter(true);
		// Passing true makes the set's animations share its interpolator.
		activity.animationSet = new AnimationSet(true);
		activity.animationSet.setFillAfter(true);
		activity.animationSet.addAnimation(activity.rotateAnimation);
		needle.startAnimation(activity.animationSet);
	}

	static void showLeftIndicator(ActivityOBDData activity) {
		activity.leftIndicator.setImageResource(R.drawable.obd_cir_bg_green);
	}

	static void showLeftNeedle(ActivityOBDData activity) {
		// Only the left margin is set, so a top margin of 0 undoes the downward offset that
		// doRefresh applies.
		int margin = (int) activity.getResources().getDimension(
				R.dimen.obd_needle_margin_left);
		activity.leftNeedle.setImageResource(R.drawable.obd_needle_green);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(margin, 0, 0, 0);
		activity.leftNeedle.setLayoutParams(layoutParams);
	}

	static void showRightIndicator(ActivityOBDData activity) {
		activity.rightIndicator.setImageResource(R.drawable.obd_cir_bg_green);
	}

	static void showRightNeedle(ActivityOBDData activity) {
		activity.rightNeedle.setImageResource(R.drawable.obd_needle_green);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Same as showLeftNeedle, but using the right margin.
		layoutParams.setMargins(
				(int) activity.getResources().getDimension(
						R.dimen.obd_needle_margin_right), 0, 0, 0);
		activity.rightNeedle.setLayoutParams(layoutParams);
	}

	public void doRefresh(View view) {
		leftIndicator.setImageResource(R.drawable.obd_cir_bg_red);
		rightIndicator.setImageResource(R.drawable.obd_cir_bg_red);
		leftNeedle.setImageResource(R.drawable.obd_needle_replace);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		int margin = (int) getResources().getDimension(
				R.dimen.obd_needle_margin_top);
		layoutParams
				.setMargins(
						(int) getResources().getDimension(
								R.dimen.obd_needle_margin_left), margin, 0, 0);
		leftNeedle.setLayoutParams(layoutParams);
		rightNeedle.setImageResource(R.drawable.obd_needle_replace);
		// A new params object is needed because the first is now held by the left needle; reusing
		// it would tie both needles to one object.
		layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		margin = (int) getResources().getDimension(
				R.dimen.obd_needle_margin_top);
		layoutParams.setMargins(
				(int) getResources().getDimension(
						R.dimen.obd_needle_margin_right), margin, 0, 0);
		rightNeedle.setLayoutParams(layoutParams);

		leftText.setText("");
		topText.setText("");
		rightText.setText("");
		bottomText.setText("");
		// Uses a new task object for each load, as onCreate does.
		new OBDStateLoadTask(this).execute(new Void[0]);
	}

	

	@Override
	public void do_return(View v)
	{
		ActivityOBDData.this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_obd_data);
		topImage = (ImageView) findViewById(R.id.obd_car_top_image);
		centerImage = (ImageView) findViewById(R.id.obd_center_image);
		leftButton = (Button) findViewById(R.id.obd_data_history);
		rightButton = (Button) findViewById(R.id.obd_data_detail);
		rightIndicator = (ImageView) findViewById(R.id.obd_humidity_red);
		leftIndicator = (ImageView) findViewById(R.id.obd_thermal_red);
		leftNeedle = (ImageView) findViewById(R.id.obd_needle_orage);
		rightNeedle = (ImageView) findViewById(R.id.obd_needle_speed);

		rightText = (TextView) findViewById(R.id.obd_right_text);
		leftText = (TextView) findViewById(R.id.obd_left_text);
		bottomText = (TextView) findViewById(R.id.obd_bottom_text);
		topText = (TextView) findViewById(R.id.obd_topt_text);

		// Both buttons share one click listener.
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		AppManager.getInstance().addActivity(ActivityOBDData.this);

		new OBDStateLoadTask(this).execute(new Void[0]);
	}
}
