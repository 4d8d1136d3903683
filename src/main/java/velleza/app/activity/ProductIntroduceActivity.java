/*
 * Shows one of four bundled HTML pages from the app's assets in a WebView, chosen by the integer
 * extra type.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.webkit.WebView;

import velleza.cc.R;
import velleza.cc.common.AppManager;

/**
 * 产品介绍
 * 
 */
public class ProductIntroduceActivity extends BaseActivity {
	private int type = 0; // 类型 0：产品功能介绍 1：Android客户端 2：ios客户端 3：云平台管理系统 默认为产品功能介绍
	private String url = "file:///android_asset/product/index.html";
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.explain_layout);
		AppManager.getAppManager().addActivity(this);
		// The type extra defaults to 0, and any value other than 1, 2 or 3 keeps the initial
		// product page. For example, type 2 loads the ios_client page and type 7 loads the product
		// page.
		if (getIntent() != null) {
			type = getIntent().getIntExtra("type", 0);
			switch (type) {
			case 1:
				url = "file:///android_asset/android_client/index.html";
				break;
			case 2:
				url = "file:///android_asset/ios_client/index.html";
				break;
			case 3:
				url = "file:///android_asset/platform/index.html";
				break;
			}
		}
		webView = (WebView) findViewById(R.id.textview_explain);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new ProductIntroWebViewClient(this));
	}
}
