package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Img;
import velleza.stub.server.StubServers;

/** Start, log in, home tabs and the main screen, against the stand-in servers. */
public class StartScreensTest extends StandInServersTest {

	@Test
	public void launcherShowsTheSplashThenOpensLogin() throws Exception {
		// Resolves the manifest's launcher intent, so the test checks which activity really starts
		// the app rather than a chosen class.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
		assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
		// Nothing starts at once; login opens only after the splash finishes, which waitUntil
		// waits for.
		assertTrue(shadowOf(welcome).peekNextStartedActivity() == null);

		waitUntil(() -> welcome.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginWithTheRightPasswordOpensHomeAWrongOneSaysSoAndBackAsks() throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.islogin_et_username)).setText(StubServers.ACCOUNT);
		((EditText) login.findViewById(R.id.islogin_et_userpass)).setText("wrong");
		((CheckBox) login.findViewById(R.id.islogin_cb_savepwd)).setChecked(false);
		login.findViewById(R.id.islogin_btn_Login).performClick();
		// Checked straight after the click, before the login thread answers, with the remember box
		// unchecked.
		assertEquals("", login.getSharedPreferences("LoginOpt", Context.MODE_PRIVATE).getString("PassWord", "")); // not remembered
		// loginSucceeded is set by the login thread. Waiting also for the progress dialog to close
		// makes the failure dialog the latest one.
		waitUntil(() -> login.loginSucceeded != null && !login.progressDialog.isShowing());
		AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(login.getString(R.string.error_username_or_password), shadowOf(failure).getMessage().toString());
		assertTrue(shadowOf(login).peekNextStartedActivity() == null);
		// Back asks for confirmation in a dialog instead of leaving; other keys such as volume up
		// return false and are left to the system.
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(login.getString(R.string.login_exit_desc),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(login.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

		((CheckBox) login.findViewById(R.id.islogin_cb_savepwd)).setChecked(true);
		((EditText) login.findViewById(R.id.islogin_et_userpass)).setText(StubServers.PASSWORD);
		// Same screen, now with the right password and remember checked: the screen finishes,
		// opens home and keeps the password under LoginOpt.
		login.findViewById(R.id.islogin_btn_Login).performClick();
		waitUntil(() -> login.isFinishing());
		assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals(StubServers.PASSWORD, login.getSharedPreferences("LoginOpt", Context.MODE_PRIVATE).getString("PassWord", ""));
	}

	@Test
	public void loginWithoutANetworkSaysSoAndStartsNoLogin() throws Exception {
		// Clearing the active network makes the connectivity check fail before any request is
		// made.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.islogin_et_username)).setText(StubServers.ACCOUNT);
		((EditText) login.findViewById(R.id.islogin_et_userpass)).setText(StubServers.PASSWORD);
		login.findViewById(R.id.islogin_btn_Login).performClick();
		assertEquals(login.getString(R.string.net_exception),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// loginThread stays null because no login thread was started.
		assertNull(login.loginThread); // no login thread, so no server call
		assertNull(shadowOf(login).peekNextStartedActivity());
	}

	@Test
	public void savedAutoLoginSignsInWithoutATap() throws Exception {
		// autoLoginBlocked is static and the logout test sets it to true, so it is cleared here.
		LoginActivity.autoLoginBlocked = false;
		// commit writes synchronously, so the saved login is in place when the login screen reads
		// it at creation.
		RuntimeEnvironment.getApplication().getSharedPreferences("LoginOpt", Context.MODE_PRIVATE).edit()
				.putBoolean("islogin_cb_AutoLogin", true).putString("LoginName", StubServers.ACCOUNT)
				.putString("PassWord", StubServers.PASSWORD).commit();
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(StubServers.ACCOUNT, ((TextView) login.findViewById(R.id.islogin_et_username)).getText().toString());
		waitUntil(() -> login.isFinishing());
		assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeOpensOnTheSavedTabWithTheLastLocationTabHidden() throws Exception {
		// Tab 3 holds the alarm list. The indicator at index 4 exists in the widget but is hidden.
		AppConfig.setStartTab(3);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		TabHost tabs = home.getTabHost();
		assertEquals(3, tabs.getCurrentTab());
		assertTrue(home.getCurrentActivity() instanceof AlarmlistActivity);
		assertEquals(View.GONE, tabs.getTabWidget().getChildAt(4).getVisibility());

		// Switching tabs swaps the current activity: tab 2 holds the device list, and tab 1 the
		// web map under the default locale.
		tabs.setCurrentTab(2);
		assertTrue(home.getCurrentActivity() instanceof DevicelistActivity);
		tabs.setCurrentTab(1);
		assertTrue(home.getCurrentActivity() instanceof WebGoogleMapActivity);
	}

	@Test
	@Config(qualifiers = "zh")
	public void homeMapTabIsTheGaodeMapOutsideEnglish() throws Exception {
		// With the zh qualifier, tab 1 holds a different map activity from the web one.
		AppConfig.setStartTab(1);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertTrue(home.getCurrentActivity() instanceof CopyOfgaodeMapActivity);
	}

	@Test
	public void mainScreenShowsTheDefaultDeviceAndLogsOut() throws Exception {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The title stays empty until the default device arrives from the server, so a non-empty
		// title means that reply was handled.
		waitUntil(() -> ((TextView) main.findViewById(R.id.app_title)).getText().length() > 0);
		assertEquals(main.getString(R.string.dev) + AppConfig.currentDevice.getDeviecName(), main.titleView.getText().toString());
		waitUntil(() -> main.gallery.getAdapter() != null);
		assertTrue(((Img) main.gallery.getAdapter().getItem(0)).getImgurl().endsWith("/banner0.png")); // the server's first image
		assertNotNull(MainActivity.bitmapCache.get("background_non_load")); // the placeholder shown while one downloads
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

		// getNextStartedActivity consumes the recorded start, so each assertion sees only the
		// target of the button just clicked.
		main.findViewById(R.id.mian_btn_setting).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.mian_btn_mainmenu).performClick(); // opens the menu of the device's type
		assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().contains("DevicveDetailMenuActivity"));

		// Called directly as the button handler with no view. Confirming the dialog and idling the
		// looper lets the logout open login and set autoLoginBlocked, the flag the auto-login test
		// clears first.
		main.btn_logout(null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(LoginActivity.autoLoginBlocked);
	}
}
