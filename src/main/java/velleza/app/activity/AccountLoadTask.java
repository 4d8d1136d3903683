/*
 * Worker-thread loader for the account page: it fetches the account info for AppConfig's device
 * name into account.accountInfo and signals account.handler only on success.
 */
package velleza.app.activity;

import velleza.cc.push.ApiClient;
import velleza.cc.config.AppConfig;

final class AccountLoadTask implements Runnable {
	final account account;
	
	AccountLoadTask(account account) {
		this.account = account;
	}

	@Override
	public final void run() {
		ApiClient.init();
		// 获取帐号信息
		account.accountInfo = ApiClient.getAccountInfo(AppConfig.getDeviceName());
		if (account.accountInfo != null) {
			// 成功则发送消息到UI线程
			account.handler.sendEmptyMessage(0);
		}
	}
}
