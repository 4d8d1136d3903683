/*
 * Feedback entry screen. onCreate binds the title and content fields, hides the back icon, and
 * turns the header's submit icon into a link to the feedback record screen. Sending goes to
 * FeedbackSubmitListener, which gets this activity. The edit fields and the FeedBack object are
 * package-private, so other classes in the package can reach them.
 */
package velleza.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.FeedBack;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    EditText titleEdit = null;// 标题
    EditText contentEdit = null;// 内容文本框
    private ImageView backIcon = null;
    private ImageView submitIcon = null;
    private Button submitButton = null;// 发送按钮
    FeedBack feedback = new FeedBack();// 反馈意见

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        titleEdit = (EditText) findViewById(R.id.Feed_titile_editview);
        contentEdit = (EditText) findViewById(R.id.feedback_content_editview);
        backIcon = (ImageView) findViewById(R.id.feedback_back_icon);
        submitIcon = (ImageView) findViewById(R.id.feedback_submit_icon);

        // Focus goes to the content box so the keyboard toggled below types into it.
        contentEdit.requestFocus();
        backIcon.setVisibility(View.GONE);
        submitIcon.setOnClickListener(new FeedbackRecordOpener(this));//反馈记录
        submitButton = (Button) findViewById(R.id.send_feedback_button);
        submitButton.setOnClickListener(new FeedbackSubmitListener(this));

        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state; when it is hidden, this shows it.
        inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        AppManager.getInstance().addActivity(this);

    }

}
