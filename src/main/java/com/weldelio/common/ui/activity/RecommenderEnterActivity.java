/*
 * Runs in one of two modes, chosen by the boolean extra "IsRecommended" that initData reads before
 * views and requests are set up. In view mode the input and the button are hidden, initRequests
 * fetches the existing recommender, and GetMyRecommenderEvent fills the text view. In entry mode
 * only the input and the button show. A valid mobile is sent through MyRecommenderLogic, and a
 * successful UploadMyRecommenderEvent closes the screen. Failures in either mode only show the
 * event's message.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MyRecommenderLogic;
import com.weldelio.common.model.GetMyRecommenderResult;
import com.weldelio.common.model.event.GetMyRecommenderEvent;
import com.weldelio.common.model.event.UploadMyRecommenderEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.Toaster;

/**
 * 推荐人录入：已录入过（extra "IsRecommended" 为 true）时只显示推荐人，否则可填写推荐人手机号并提交
 */
public class RecommenderEnterActivity extends AutoTitleBarActivity {

    private boolean isRecommended;
    private EditText etRecommender;
    private TextView tvRecommender;
    private Button btnSubmit;
    private MyRecommenderLogic mLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("推荐人信息");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recommender_enter;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra reads as false, so entry mode is the default.
        isRecommended = getIntent().getBooleanExtra("IsRecommended", false);
        mLogic = new MyRecommenderLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        etRecommender = (EditText) findViewById(R.id.et_recommender);
        tvRecommender = (TextView) findViewById(R.id.tv_recommender);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        if (isRecommended) {
            etRecommender.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        } else {
            tvRecommender.setVisibility(View.GONE);
        }
        // The listener is attached in both modes. In view mode the button is GONE, so it never
        // receives taps.
        btnSubmit.setOnClickListener(new DebounceClickListener() {
            @Override
            public void performClick(View v) {
                String mobile = etRecommender.getText().toString().trim();
                // The number is trimmed and then checked by PhoneValidator.validateMobile. An
                // empty or invalid number only shows a toast and sends nothing.
                if (!PhoneValidator.validateMobile(mobile)) {
                    Toaster.showShortToast("请输入正确的推荐人手机号码!");
                } else {
                    mLogic.requestUploadMyRecommender(mobile);
                }
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Entry mode makes no request on start; only view mode loads the existing recommender.
        if (isRecommended) {
            mLogic.requestGetMyRecommender();
        }
    }

    public void onEventMainThread(GetMyRecommenderEvent e) {
        if (e.isSuccess()) {
            GetMyRecommenderResult result = e.getResult();
            // Shown as the mobile, two spaces, then the name. A null part would appear as the text
            // null.
            tvRecommender.setText(result.getMobile() + "  " + result.getName());
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    public void onEventMainThread(UploadMyRecommenderEvent e) {
        if (e.isSuccess()) {
            Toaster.showShortToast("推荐人录入成功!");
            finish();
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }
}
