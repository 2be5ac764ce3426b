/*
 * Collects feedback text and posts it through CommonRequest with FeedbackParams, parsing the reply
 * as BaseResponse. Blank input is stopped locally with a toast and sends nothing. A successful
 * reply thanks the user and closes the screen. A failure shows a message and leaves the screen
 * open, so the same text can be sent again.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.FeedbackParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 意见反馈：填写内容后提交（userCenterCommand.feedback）
 */
public class FeedbackActivity extends AutoTitleBarActivity {

    private EditText etFeedback;
    private Button btnSubmit;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("意见反馈");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        etFeedback = (EditText) findViewById(R.id.et_feedback);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new DebounceClickListener() {
            @Override
            public void performClick(View v) {
                // The text is trimmed before both the blank check and sending. So "  abc  " is
                // sent as "abc", and a field holding only spaces is refused.
                String content = etFeedback.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    Toaster.showShortToast("请填写反馈内容!");
                } else {
                    submit(content);
                }
            }
        });
    }

    private void submit(String content) {
        FeedbackParams params = new FeedbackParams();
        params.getParameter().setContent(content);
        // An anonymous handler, so finish() inside it closes this activity once the reply is
        // parsed successfully.
        new CommonRequest(this, params).request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String destination) {
                Toaster.showShortToast("感谢您的反馈!");
                finish();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String destination, BaseResponse response, int statusCode) {
                // When the reply parsed but reported a wrong result, the server's own error
                // message is shown. Every other failure type gets the fixed text, and only this
                // branch reads response.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    Toaster.showShortToast(response.getErrorMsg());
                } else {
                    Toaster.showShortToast("反馈提交失败!");
                }
            }
        });
    }
}
