/*
 * Shows a server report page in a WebView, loaded with the cookies the app's HTTP client holds.
 * onCreate builds the report URL from the device language, the saved login name and the app key,
 * configures the WebView, copies the client's cookies into the WebView cookie store through
 * syncCookies, and only then loads the URL, so the first request already carries them. Logout and
 * return come through the base activity's button hooks, with logout asking for confirmation in a
 * dialog first.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.apache.http.cookie.Cookie;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

public class WebViewReportActivity extends BaseActivity {
	private WebView webView;
	ProgressDialog progressDialog;
	/**
	 * Read once when the activity is constructed; it supplies both the URL host and the cookie
	 * domain, so the two always match.
	 */
	private String serverHost = AppConfig.gpsHost;
	
	private String reportUrl;
	
	private void syncCookies(){
		// createInstance has to run before CookieSyncManager.getInstance is used for the sync call
		// below.
		CookieSyncManager.createInstance(this); 
        
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if(ApiClient.cookieStore!=null){
        	// Session cookies already in the WebView are dropped before copying, so the copied set
        	// replaces them; without a cookie store nothing is removed or copied.
        	cookieManager.removeSessionCookie();  
	        
	        String cookieString;
	        
	        int i = 0;
	        
	        // One setCookie call per cookie: the cookie manager keeps only the first pair of a call.
	        for(i=0; i<ApiClient.cookieStore.getCookies().size();i++){
	        	Cookie cookie = ApiClient.cookieStore.getCookies().get(i);
	        	// Example: a cookie named SID with value abc on host h gives the string
	        	// "SID=abc;domain=h", set against URL h.
	        	cookieString = cookie.getName() + "=" + cookie.getValue() + ";domain=" + serverHost;
	        	cookieManager.setCookie(serverHost, cookieString);
	        }
	        
	        // Pushes the copied cookies into the WebView's cookie storage before the page loads.
	        CookieSyncManager.getInstance().sync();
        }
	}
	
	@Override
	protected final void showLogoutDialog() {
		  // Confirm goes to ReportLogoutListener and cancel to ReportDismissListener, each given
		  // this activity.
		  AlertDialog.Builder builder = new AlertDialog.Builder(this);   
		   builder.setMessage(R.string.logout_tip);   
		   builder.setTitle(R.string.prompt);   
		   builder.setPositiveButton(R.string.confirm, new ReportLogoutListener(this));   
		   builder.setNegativeButton(R.string.cancel, new ReportDismissListener(this));   
		   builder.create().show();   		   
	}
	
	@Override
	public void btn_logout(View view){
		showLogoutDialog();
	}
	
	@Override
	public void btn_return(View view){
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_report_activity);
        
        TextView titleTextView = (TextView) findViewById(R.id.labelMessageTitle);
        titleTextView.setText(this.getString(R.string.title_report));
        
		// Only an English locale gets en-us; every other language falls back to zh-cn.
		Configuration cfg = getResources().getConfiguration();
		String lang = cfg.locale.getLanguage();
		String language = "";
		if(lang.equals("en")){
			language = "en-us";
		}else{
			language = "zh-cn";
		}
        
        AppManager.getInstance().addActivity(this);
        // Login options saved in the "LoginOpt" preferences; only the login name feeds the URL,
        // encoded with Uri.encode like the app key.
        SharedPreferences settings = getSharedPreferences("LoginOpt", Context.MODE_PRIVATE);
		Boolean passwordPart = settings.getBoolean("islogin_cb_savepwd", true);
		Boolean loginPart = settings.getBoolean("islogin_cb_AutoLogin", false);
		String loginName = settings.getString("LoginName", "");
		
        // No password in the URL: the page opens in the session whose cookies syncCookies hands over.
        reportUrl =  "http://"+ serverHost + "/Server/mobileweb/report.aspx?language="+language+"&UserName=" + Uri.encode(loginName) +"&Key=" + Uri.encode(AppConfig.appKey); 

        webView = (WebView) findViewById(R.id.wv_report);
        
        WebSettings webSettings = webView.getSettings();  
      //设置webview支持javascript脚本  
        webSettings.setJavaScriptEnabled(true);
        
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ReportWebChromeClient(this));
	    
        // Cookies must be in place before loadUrl below, or the first request would go out without
        // them.
        syncCookies();
        
        // Shown right before loading; cancelable so the user can close it, and
        // ReportWebChromeClient receives this activity.
        progressDialog = ProgressDialog.show(WebViewReportActivity.this, "tip", "loading...");  
		progressDialog.setCancelable(true);
		
		webView.loadUrl(reportUrl);
    }
	
    @Override
    protected void onResume() {
        super.onResume();
  
    }
 
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Back first steps through WebView history and finishes the activity only when there is
        // none; other keys return false.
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
