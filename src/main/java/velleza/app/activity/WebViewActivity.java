/*
 * Shows the page named by the "URL" intent extra in a WebView with JavaScript and zoom enabled,
 * starting at 70 percent scale. A cancelable progress dialog is shown just before loading, and
 * ProgressWebChromeClient is given this activity, whose package-visible progressDialog field it
 * can reach. The back key walks the WebView's history before closing the screen.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class WebViewActivity extends BaseActivity {
	private WebView webView;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);  
        webView = (WebView) findViewById(R.id.wv);  
        WebSettings webSettings = webView.getSettings();  
        //设置webview支持javascript脚本  
        webSettings.setJavaScriptEnabled(true);  
        webView.requestFocus();  
        webSettings.setSupportZoom(true);//设置出现缩放工具 
        webSettings.setBuiltInZoomControls(true);  
        // setInitialScale takes a percentage, so 70 shows the page at 70 percent.
        webView.setInitialScale(70);
        webView.setHorizontalScrollbarOverlay(true);  
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        
        Intent intent = this.getIntent();   
    	// The dialog is shown and a load started only when an intent is present; a missing "URL"
    	// extra leaves url null.
    	if(intent != null){
    		String url = intent.getStringExtra("URL");
    		progressDialog = ProgressDialog.show(WebViewActivity.this, "tip", "loading...");  
    		progressDialog.setCancelable(true);
    		
    		webView.loadUrl(url);
    	}
		
    	// Registered with the shared AppManager, as the app's other screens are.
    	AppManager.getInstance().addActivity(this);
    }
 
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Back first steps through WebView history; only when there is none does it finish the
        // activity. Any other key returns false, so default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  
            webView.goBack(); // goBack()表示返回WebView的上一页面  
            return true;  
        }  
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return false;  
    }
}
