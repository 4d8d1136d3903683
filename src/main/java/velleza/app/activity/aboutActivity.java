/*
 * Shows a static about screen with return and logout buttons as public methods taking a View.
 * Logout asks for confirmation in a dialog whose confirm action is handled by AboutLogoutListener
 * and cancel by AboutDismissListener, each given this activity. The overridden lifecycle methods
 * only call through to the superclass.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class aboutActivity extends FragmentActivity {

	
 public void btn_logout(View v){
     //create a dialog to confirm
     AlertDialog.Builder builder = new AlertDialog.Builder(this);   
     builder.setMessage(R.string.logout_tip);   
     builder.setTitle(R.string.prompt);   
     builder.setPositiveButton(R.string.confirm, new AboutLogoutListener(this));   
     builder.setNegativeButton(R.string.cancel, new AboutDismissListener(this));   
     builder.create().show();   
	}
	
	 /**
	  * Return only finishes this screen, going back to whatever screen started it.
	  */
	 public void btn_return(View v){
		finish();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		 // requestWindowFeature must run before any content is set, which is why it comes before
		 // setContentView; calling it after content is added throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        // Registered with the shared AppManager, as the app's other screens are.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
