/*
 * Login-button handler that saves the login form to the private LoginOpt preferences and then
 * starts the login through LoginActivity.login with the typed user name and password.
 */
package velleza.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import velleza.cc.R;

final class LoginButtonListener implements View.OnClickListener{
	
	final LoginActivity activity;
	LoginButtonListener(LoginActivity loginActivity){
		activity=loginActivity;
	}

	@Override
	public final void onClick(View v) {
		CheckBox cb_savepwd = (CheckBox)activity.findViewById(R.id.islogin_cb_savepwd);
		CheckBox cb_AutoLogin = (CheckBox)activity.findViewById(R.id.islogin_cb_AutoLogin);
		EditText et_username =(EditText)activity.findViewById(R.id.islogin_et_username);
		EditText et_password =(EditText)activity.findViewById(R.id.islogin_et_userpass);
		
		SharedPreferences sp = activity.getSharedPreferences("LoginOpt",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Both checkbox states and the user name are stored on every click, before the login
		// result is known.
		editor.putBoolean("islogin_cb_savepwd", cb_savepwd.isChecked());
		editor.putBoolean("islogin_cb_AutoLogin", cb_AutoLogin.isChecked());
		editor.putString("LoginName", et_username.getText().toString());
		// The password is kept only when the remember-password box is checked.
		editor.putString("PassWord", cb_savepwd.isChecked() ? et_password.getText().toString() : "");
		// commit writes synchronously, so the saved values are on disk before login starts.
		editor.commit();
		// The typed password is passed to login even when the remember box is unchecked and an
		// empty string was saved.
		this.activity.login(et_username.getText().toString(), et_password.getText().toString());
	}
}
