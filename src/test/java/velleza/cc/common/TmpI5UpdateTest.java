package velleza.cc.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import velleza.stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class TmpI5UpdateTest {
	@Test
	public void update() throws Exception {
		StubServers servers = StubServers.start().pointApp();
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			UpdateManager manager = new UpdateManager(activity);
			manager.checkUpdate();
			for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertNotNull(dialog);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < 100 && manager.progressDialog.isShowing(); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("I5DBG saveDir=" + manager.saveDir + " info=" + manager.downloadInfo + " progress=" + manager.progress);
			assertTrue(new File(manager.saveDir, "velleza.apk").exists());
		} finally {
			servers.stop();
		}
	}
}
