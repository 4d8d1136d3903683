/*
 * UI-thread half of the account page load: AccountLoadTask fetches account.accountInfo on a worker
 * thread and sends an empty message only when that fetch returned non-null, and this handler then
 * closes the progress dialog and copies each field of accountInfo into its TextView. The message
 * content is ignored, so any message triggers a full refill of the page.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.StringUtils;

/**
 * handleMessage runs on the thread whose looper created this handler, which lets it touch the
 * account activity's views.
 */
final class AccountInfoHandler extends Handler {
	final account account;
	
	AccountInfoHandler(account account) {
		this.account = account;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Assumes progressDialog was set up before the load started; it is closed before any view
		// is filled.
		account.progressDialog.dismiss();// 注销进度条
		// 获取UI控件实例
		TextView usernameEditText = (TextView) account.findViewById(R.id.accountloginnameEditText);
		TextView tvUsername = (TextView) account.findViewById(R.id.accountname);
		TextView tv_accountname = (TextView) account.findViewById(R.id.accountnickname);
		TextView contactEditText = (TextView) account.findViewById(R.id.accountcontactEditText);
		TextView phoneEditText = (TextView) account.findViewById(R.id.accountphoneEditText);
		TextView addressEditText = (TextView) account.findViewById(R.id.accountaddressEditText);
		TextView emailEditText = (TextView) account.findViewById(R.id.emailEditText);
		TextView moEditText = (TextView) account.findViewById(R.id.platformNumberEditText);
		TextView createTimeEditText = (TextView) account.findViewById(R.id.createTimeEditText);
		TextView lastLoginTimeEditText = (TextView) account.findViewById(R.id.lastLoginTimeEditText);
		TextView lastLoginCountEditText = (TextView) account.findViewById(R.id.lastLoginCountEditText);
		TextView roleNameEditText = (TextView) account.findViewById(R.id.roleNameEditText);
		TextView lastLoginIpEditText = (TextView) account.findViewById(R.id.lastLoginIpEditText);
		TextView allDeviceNumberEditText = (TextView) account.findViewById(R.id.allDeviceNumberEditText);
		TextView overDateDeviceNumberEditText = (TextView) account.findViewById(R.id.overDateDeviceNumberEditText);
		TextView noraDeviceNumberEditText = (TextView) account.findViewById(R.id.noraDeviceNumberEditText);
			
		// 设置帐号信息到UI上
		usernameEditText.setText(account.accountInfo.getLoginName());
		tvUsername.setText(account.accountInfo.getUsername());
		tv_accountname.setText(account.accountInfo.getLoginName());
		contactEditText.setText(StringUtils.nullToEmpty(account.accountInfo.getContactPerson()));
		// A null phone shows a fixed placeholder text instead of an empty field, while the other
		// text fields take the getter values directly.
		if (account.accountInfo.getPhone() != null)
			phoneEditText.setText(StringUtils.nullToEmpty(account.accountInfo.getPhone()));
		else
			phoneEditText.setText(StringUtils.nullToEmpty("无"));
		addressEditText.setText(account.accountInfo.getAddress());
		emailEditText.setText(account.accountInfo.getEmail());
		// Numeric getters are passed through String.valueOf so setText receives text.
		moEditText.setText(String.valueOf(account.accountInfo.getMo()));
			
		// Dates use Date.toLocaleString in the device's default locale; a null date leaves that
		// field with its layout text.
		if (account.accountInfo.getCreateTime() != null)
			createTimeEditText.setText(account.accountInfo.getCreateTime().toLocaleString());
		
		if (account.accountInfo.getLastLoginTime() != null)
			lastLoginTimeEditText.setText(account.accountInfo.getLastLoginTime().toLocaleString());

		lastLoginIpEditText.setText(account.accountInfo.getLastLoginIp());
		lastLoginCountEditText.setText(String.valueOf(account.accountInfo.getLastLoginCount()));
		roleNameEditText.setText(account.accountInfo.getRoleName());
		allDeviceNumberEditText.setText(String.valueOf(account.accountInfo.getAllDeviceCount()));
		overDateDeviceNumberEditText.setText(String.valueOf(account.accountInfo.getOverDateDevice()));
		noraDeviceNumberEditText.setText(String.valueOf(account.accountInfo.getNoraDevice()));
	}
}
