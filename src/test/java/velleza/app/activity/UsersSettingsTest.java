package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import velleza.cc.R;
import velleza.cc.Server.PopMessageServer;
import velleza.cc.config.AppConfig;
import velleza.cc.view.XListView;

/** Users and account (J13) and settings with feedback (J19), against the stand-in servers. */
public class UsersSettingsTest extends StandInServersTest {

	@Test
	public void userListOpensTheAccountOfTheTappedUser() throws Exception {
		final userlistActivity users = Robolectric.buildActivity(userlistActivity.class).setup().get();
		waitUntil(() -> users.adapter != null);
		assertEquals(users.userResult.getRows().size(), users.adapter.getCount());

		((XListView) users.findViewById(R.id.typeList)).performItemClick(null, 1, 0); // row 0 is the header
		String loginName = users.userResult.getRows().get(0).getLoginName();
		assertEquals(loginName, AppConfig.getDeviceName());
		assertEquals(account.class.getName(), shadowOf(users).getNextStartedActivity().getComponent().getClassName());

		final account details = Robolectric.buildActivity(account.class).setup().get();
		waitUntil(() -> details.accountInfo != null && !details.progressDialog.isShowing());
		assertEquals(loginName, ((TextView) details.findViewById(R.id.accountloginnameEditText)).getText().toString());
	}

	@Test
	public void userTypeWithoutUsersShowsTheNoDataText() throws Exception {
		final userlistActivity users = Robolectric.buildActivity(userlistActivity.class).setup().get();
		waitUntil(() -> users.adapter != null);
		users.findViewById(R.id.tab_fourth).performClick();
		waitUntil(() -> users.adapter.getCount() == 0);
		assertEquals(View.VISIBLE, users.findViewById(R.id.list_view_placeholder5).getVisibility());
	}

	@Test
	public void settingsRowsOpenTheirScreensAndThePushSwitchIsSaved() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		ListView rows = settings.listView;
		rows.performItemClick(null, 2, 0);
		assertEquals(aboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		rows.performItemClick(null, 3, 0);
		assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		ToggleButton push = (ToggleButton) settings.findViewById(R.id.tgl_btn_push_msg);
		assertTrue(push.isChecked());
		AppConfig.stopPopService(settings); // no service left from another test
		AppConfig.serviceRunning = false;
		push.performClick();
		assertFalse(settings.getSharedPreferences("push_msg", Context.MODE_PRIVATE).getBoolean("push", true));
		push.performClick(); // on again: the message service starts
		assertEquals(PopMessageServer.class.getName(),
				shadowOf(settings).getNextStartedService().getComponent().getClassName());
		push.performClick();
		assertFalse(AppConfig.serviceRunning);
	}

	@Test
	public void feedbackIsSentAndTheRecordListsTheAccountsFeedback() throws Exception {
		final int before = servers.store.collection("feedback").length();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		feedback.findViewById(R.id.send_feedback_button).performClick();
		assertEquals(feedback.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.feedback_content_editview)).setText("The map is slow");
		feedback.findViewById(R.id.send_feedback_button).performClick();
		waitUntil(() -> servers.store.collection("feedback").length() == before + 1);
		waitUntil(() -> feedback.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast()));

		FeedbackRecordActivity record = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
		assertTrue(record.getListView().getAdapter().getCount() > 0);
	}
}
