/*
 * Shows a system update notice that cannot be cancelled, with a title and content from the
 * launching intent and one close button that ends the app. Tapping outside and pressing Back do
 * nothing. Closing posts FinishSelfEvent on the default EventBus and then kills the process. A new
 * intent reaching a live instance replaces both texts.
 */
package com.weldelio.common.ui.activity.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.event.FinishSelfEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.SystemUtils;

import de.greenrobot.event.EventBus;

/**
 * 用于系统进行更新的对话框
 */
public class SystemUpdatingDialogActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_content;
    private Button btn_close;
    private String title;
    private String content;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_system_updating_dialog;
    }

    @Override
    protected void initData() {
        // Android 3.0 及以上禁止点击外部关闭
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(false);
        }
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            // The info array must hold at least two entries: the title first, then the content.
            title = extra.getInfo()[0];
            content = extra.getInfo()[1];
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent reads use the new intent.
        setIntent(intent);

        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            title = extra.getInfo()[0];
            content = extra.getInfo()[1];
        }

        tv_title.setText(title);
        tv_content.setText(content);
    }


    @Override
    protected void initViews() {
        tv_title = ButterKnife.findById(this, R.id.tv_title);
        tv_content = ButterKnife.findById(this, R.id.tv_content);
        btn_close = ButterKnife.findById(this, R.id.btn_close);
        btn_close.setOnClickListener(mOnclickListener);
        // Fills the views from title and content, which initData must already have read.
        initConfirmTheme();
    }

    private void initConfirmTheme() {
        tv_title.setText(title);
        tv_content.setText(content);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public DebounceClickListener mOnclickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_close) {
                //退出程序
                EventBus.getDefault().post(new FinishSelfEvent());
                // Runs only after FinishSelfEvent has been posted to the default EventBus.
                SystemUtils.killProcess();
            }
        }
    };
}
