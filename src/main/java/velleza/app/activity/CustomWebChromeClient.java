/*
 * Replaces the WebView's JavaScript alert, confirm and prompt boxes with native AlertDialogs built
 * on the WebView's own context, each wired to small listener classes that hold the pending
 * JsResult. Returning true from these three methods tells the WebView the dialog is handled here,
 * so it shows none of its own. Every other override only delegates to WebChromeClient.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public class CustomWebChromeClient extends WebChromeClient {
    
    @Override    
    public boolean onJsAlert(WebView view, String url, String message,final JsResult result)            
    {
    	// Button text is given as a string resource id; with a null listener the button still
    	// closes the dialog when tapped.
    	AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
		.setTitle("对话框")
		.setMessage(message)
		.setPositiveButton(2131361862, null);
		
		// The key listener consumes every key and the dialog is not cancelable, so the back key
		// cannot close the alert.
		builder.setOnKeyListener(new AlertKeyListener(this));
		//不允许按返回键
		builder.setCancelable(false);
		// The JsResult is confirmed right after show() returns, not on a button tap, so the script
		// resumes while the alert is still on screen.
		builder.create().show();

		// result.confirm()表示：处理JS弹出的alert
		result.confirm();
		return true;        
    } 
    
    // 覆盖默认的window.confirm显示
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		// OK confirms the result, making the script's confirm() return true; the neutral button
		// and the cancel listener both cancel it, making it return false.
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
		.setTitle("对话框")
		.setMessage(message)
		.setPositiveButton(2131361862, new JsConfirmOkListener(this, result))
		.setNeutralButton(2131361863, new JsConfirmCancelListener(this, result));
		
		builder.setOnCancelListener(new JsDialogCancelListener(this, result));
		// Because this listener consumes every key, the back key never reaches the cancel path.
		builder.setOnKeyListener(new JsConfirmKeyListener(this));
		builder.create().show();
	
		return true;
    }
    
    // 设置输入框
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
    	final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    	builder.setTitle("对话框").setMessage(message);
    	// The EditText is single-line and prefilled with defaultValue.
    	final EditText et = new EditText(view.getContext());
    	et.setSingleLine();
    	et.setText(defaultValue);
    	// The EditText is passed to the confirm listener together with the result, and the neutral
    	// button gets only the result.
    	builder.setView(et)
    	.setPositiveButton(2131361862, new JsPromptConfirmListener(this, result,et))
    	.setNeutralButton(2131361863,new JsPromptCancelListener(this, result));

    	builder.setOnKeyListener(new JsPromptKeyListener(this));
    	builder.create().show();
    	return true;
	}

	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}
    
	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	@Override
	public void onRequestFocus(WebView view) {
		super.onRequestFocus(view);
	}

	@Override
	public void onCloseWindow(WebView window) {
		super.onCloseWindow(window);
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,
			final JsResult result) {
		return super.onJsBeforeUnload(view, url, message, result);
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog,
			boolean isUserGesture, Message resultMsg) {
		return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
	}

}
