/*
 * Shows a modal notice with a message from the launching intent and one confirm button that logs
 * the user out. Tapping outside and pressing Back both do nothing, so the button is the only way
 * out. Confirming ends the game session and clears the in-memory session and wallet data. It then
 * restarts the task at SplashActivity with a log-out extra. A new intent reaching a live instance
 * only replaces the message.
 */
package com.weldelio.common.ui.activity.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.GameUtils;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.wallet.config.WalletCMemoryData;

/**
 * 用于账户其他地方登录的对话框
 */
public class E_PHONE_0_DialogActivity extends BaseActivity {

    protected LinearLayout llRoot;

    private TextView tvContent;

    private Button btnSingle;
    private String errorMsg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_e_phone_0_dialog;
    }

    @Override
    protected void initData() {
        // Android 3.0 及以上禁止点击外部关闭
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Keeps a tap outside the window from finishing the dialog; the call exists only from
            // API 11.
            setFinishOnTouchOutside(false);
        }
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            // Only the first info entry is used. Without an extra, errorMsg keeps its old value,
            // which is null on first launch.
            errorMsg = extra.getInfo()[0];
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent reads return this intent rather than the one that first started
        // the activity.
        setIntent(intent);

        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            errorMsg = extra.getInfo()[0];
        }

        // The views already exist here, so the text is updated directly.
        tvContent.setText(errorMsg);
    }


    @Override
    protected void initViews() {
        llRoot = ButterKnife.findById(this, R.id.ll_root);
        tvContent = ButterKnife.findById(this, R.id.tv_content);
        btnSingle = ButterKnife.findById(this, R.id.btn_single_confirm);
        btnSingle.setOnClickListener(mOnclickListener);
        // initConfirmTheme shows errorMsg, so initData must already have filled it.
        initConfirmTheme();
        initWidth();
    }

    private void initConfirmTheme() {
        tvContent.setText(errorMsg);
        if (!CMemoryData.isDriver()) {
            //货主主题
            btnSingle.setTextColor(App.getInstance().getResources().getColor(R.color.v3_common_green));
        } else {
            //司机主题
            btnSingle.setTextColor(App.getInstance().getResources().getColor(R.color.v3_common_blue));
        }
    }

    private void initWidth() {
        // Posted to llRoot's queue so it runs after the current setup pass. The root gets 9/10 of
        // the screen width, e.g. 972 px on a 1080 px screen.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                // 动态调整宽度
                LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
                rootParams.width = ScreenUtils.getScreenWidth(mActivity) * 9 / 10;
                llRoot.setLayoutParams(rootParams);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public DebounceClickListener mOnclickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_single_confirm) {
                if (CMemoryData.isDriver()) {
                    // Drivers also get a broadcast that stops the floating view service.
                    sendBroadcast(new Intent("FloatViewService-FloatViewService-destory"));//销毁FloatViewService
                }
                GameUtils.logoutGame();

                // 清空缓存并回到启动页
                CMemoryData.clear();
                WalletCMemoryData.clear();
                // Starts SplashActivity in a cleared task with a LOG_OUT extra, after both caches
                // are emptied, then closes this dialog.
                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                finish();
            }
        }
    };
}
