package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velleza.cc.R;
import velleza.cc.Server.PopMessageServer;
import velleza.cc.config.AppConfig;
import velleza.cc.view.XListView;
import velleza.stub.server.StubServers;

/** Users and account, and settings with feedback, against the stand-in servers. */
public class UsersSettingsTest extends StandInServersTest {

	@Test
	public void userListLoadsMoreSearchesAndOpensTheAccountOfTheTappedUser() throws Exception {
		for (int i = 1; i <= 20; i++) { // 23 users: more than one page of 20
			// ParLoginName ties each seeded user to the signed-in account.
			servers.store.collection("users").put(new JSONObject().put("LoginName", "driver" + i)
					.put("Username", "Driver " + i).put("ParLoginName", StubServers.ACCOUNT).put("RoleId", 3));
		}
		final userlistActivity users = Robolectric.buildActivity(userlistActivity.class).setup().get();
		waitUntil(() -> users.adapter != null);
		assertEquals(20, users.adapter.getCount());
		// The footer shows only when more rows exist than the first page holds. Clicking its
		// parent asks for the next page.
		View loadMore = users.findViewById(R.id.xlistview_footer_content);
		assertEquals(View.VISIBLE, loadMore.getVisibility());
		((View) loadMore.getParent()).performClick();
		// Advances the main looper's clock two seconds so that posts delayed after the click run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitUntil(() -> users.adapter.getCount() == 23);

		// 'Driver' matches the 20 seeded users, which fill exactly one page.
		search(users, "Driver");
		assertEquals(20, users.adapter.getCount());
		search(users, "Zhao"); // the second search shows its own match only
		assertEquals(1, users.adapter.getCount());
		((XListView) users.findViewById(R.id.typeList)).performItemClick(null, 1, 0); // row 0 is the header
		// Tapping the row stores the user's login name in AppConfig as the device name, and the
		// account screen built next shows that name.
		assertEquals("client2", AppConfig.getDeviceName());
		assertEquals(account.class.getName(), shadowOf(users).getNextStartedActivity().getComponent().getClassName());

		final account details = Robolectric.buildActivity(account.class).setup().get();
		waitUntil(() -> details.accountInfo != null && !details.progressDialog.isShowing());
		assertEquals("client2", ((TextView) details.findViewById(R.id.accountloginnameEditText)).getText().toString());
	}

	/**
	 * The left title button opens the input dialog. The name goes into its text field, and the yes
	 * button runs the search.
	 */
	private static void search(userlistActivity users, String name) {
		users.findViewById(R.id.btn_left).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.inputdialog_mytxt)).setText(name);
		dialog.findViewById(R.id.inputdialog_btn_yes).performClick();
	}

	@Test
	public void userTypeWithoutUsersShowsTheNoDataText() throws Exception {
		final userlistActivity users = Robolectric.buildActivity(userlistActivity.class).setup().get();
		waitUntil(() -> users.adapter != null);
		// The fourth tab is a user type with no users in the data file. Its empty result shows the
		// placeholder.
		users.findViewById(R.id.tab_fourth).performClick();
		waitUntil(() -> users.adapter.getCount() == 0);
		assertEquals(View.VISIBLE, users.findViewById(R.id.list_view_placeholder5).getVisibility());

		// Port 1 on localhost refuses connections, so the search fails quickly.
		AppConfig.gpsHost = "127.0.0.1:1"; // no server: the failed search still closes the progress dialog
		final userlistActivity offline = Robolectric.buildActivity(userlistActivity.class).setup().get();
		waitUntil(() -> !offline.progressDialog.isShowing());
	}

	@Test
	public void settingsRowsOpenTheirScreensAndThePushSwitchIsSaved() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		ListView rows = settings.listView;
		// Positions 2 and 3 of the settings list open the about screen and the feedback screen.
		rows.performItemClick(null, 2, 0);
		assertEquals(aboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		rows.performItemClick(null, 3, 0);
		assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		ToggleButton push = (ToggleButton) settings.findViewById(R.id.tgl_btn_push_msg);
		assertTrue(push.isChecked());
		// The switch starts checked, so the first click turns push off and saves false under
		// push_msg. Clearing the service state first makes the second click start the service.
		AppConfig.stopPopService(settings); // no service left from another test
		AppConfig.serviceRunning = false;
		push.performClick();
		assertFalse(settings.getSharedPreferences("push_msg", Context.MODE_PRIVATE).getBoolean("push", true));
		push.performClick(); // on again: the message service starts
		assertEquals(PopMessageServer.class.getName(),
				shadowOf(settings).getNextStartedService().getComponent().getClassName());
		// The third click turns push off again and clears serviceRunning.
		push.performClick();
		assertFalse(AppConfig.serviceRunning);
	}

	@Test
	public void feedbackIsSentAndTheRecordListsTheAccountsFeedback() throws Exception {
		// Counted first, so the test expects exactly one new record whatever the data file holds.
		final int before = servers.store.collection("feedback").length();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		// An empty content is refused on the device with a toast, and nothing is sent.
		feedback.findViewById(R.id.send_feedback_button).performClick();
		assertEquals(feedback.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.feedback_content_editview)).setText("The map is slow");
		feedback.findViewById(R.id.send_feedback_button).performClick();
		waitUntil(() -> servers.store.collection("feedback").length() == before + 1);
		// The success toast follows the server reply, so it is awaited after the record appears.
		waitUntil(() -> feedback.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast()));

		final FeedbackRecordActivity record = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
		waitUntil(() -> record.getListView().getAdapter().getCount() > 0);
	}
}
