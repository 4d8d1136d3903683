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
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("islogin_cb_savepwd", cb_savepwd.isChecked());
		e.putBoolean("islogin_cb_AutoLogin", cb_AutoLogin.isChecked());
		e.putString("LoginName", et_username.getText().toString());
		// The password is kept only when the remember-password box is checked.
		e.putString("PassWord", cb_savepwd.isChecked() ? et_password.getText().toString() : "");
		e.commit();
		this.activity.login(et_username.getText().toString(), et_password.getText().toString());
	}
}
