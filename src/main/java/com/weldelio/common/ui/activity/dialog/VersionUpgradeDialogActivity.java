/*
 * Shows an upgrade prompt as a dialog-styled activity. It covers either a newer version of the
 * installed app or, when the intent extra isNoApp is "No", a companion app that is not installed
 * yet. initData reads the intent and VersionUpgradeExtra. initViews binds the views, then
 * dependToShowUI picks one button for a forced upgrade or a later/now pair otherwise. Clicks start
 * a download through BackGroundLogic and, outside the not-installed case, post
 * V3_VersionCheckGoInitEvent before finishing.
 */
package com.weldelio.common.ui.activity.dialog;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.model.VersionCheckData;
import com.weldelio.common.model.event.V3_VersionCheckGoInitEvent;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.VersionUpgradeExtra;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.NetworkUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import de.greenrobot.event.EventBus;

/**
 * 版本更新Activity
 */
public class VersionUpgradeDialogActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        // Dialog layout holding the root, the title and content texts, and the single or paired
        // confirm buttons bound in initViews.
        return R.layout.activity_version_upgrade_dialog;
    }

    // ---------------- 视图 ----------------

    protected LinearLayout llRoot;
    protected LinearLayout llBoth;
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnLeft;
    private Button btnRight;
    private Button btnSingle;

    // ---------------- 变量 ----------------

    private boolean isForced;
    /**
     * Only the value "No" selects the not-installed flow; any other value follows the upgrade
     * flow.
     */
    private String isNoApp = "";//是否没有APP  判断用
    /**
     * Download link used only in the not-installed flow; an empty value shows a toast instead of
     * downloading.
     */
    private String loadURL = "";//判断没有APP的情况 传入的下载APK链接
    private BackGroundLogic mBackGroundLogic;//处理升级的逻辑类
    /**
     * Version check result that supplies the forced flag, the optional description text and the
     * upgrade download URL.
     */
    private VersionCheckData mVersionCheckResult;
    private LoginExtra loginExtra;

    // ---------------- 初始化数据 ----------------

    @Override
    protected void initData() {
        // setFinishOnTouchOutside exists only from API 11, hence the guard; from there on,
        // touching outside never closes the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(false);
        }

        // isForced stays false when the extra or its result is absent, which yields the two-button
        // layout.
        isNoApp = getIntent().getStringExtra("isNoApp");
        loadURL = getIntent().getStringExtra("loadURL");
        VersionUpgradeExtra extra = (VersionUpgradeExtra) getIntentExtra(VersionUpgradeExtra
                .getExtraName());
        if (extra != null) {
            loginExtra = extra.getLoginExtra();
            mVersionCheckResult = extra.getResult();
            if (mVersionCheckResult != null) {
                isForced = mVersionCheckResult.isForced();
            }
        }

        mBackGroundLogic = new BackGroundLogic(this);
    }

    // ---------------- 初始化视图 ----------------

    @Override
    protected void initViews() {
        llRoot = (LinearLayout) ButterKnife.findById(this, R.id.ll_root);
        llBoth = (LinearLayout) ButterKnife.findById(this, R.id.ll_both_confirm);

        tvTitle = (TextView) ButterKnife.findById(this, R.id.tv_title);
        tvContent = (TextView) ButterKnife.findById(this, R.id.tv_content);

        btnSingle = (Button) ButterKnife.findById(this, R.id.btn_single_confirm);
        btnLeft = (Button) ButterKnife.findById(this, R.id.btn_left_confirm);
        btnRight = (Button) ButterKnife.findById(this, R.id.btn_right_confirm);

        // Order matters: every view must be bound before theming, width and dependToShowUI touch
        // them, and dependToShowUI sets visibility, listeners and text last.
        initConfirmTheme();
        initWidth();
        dependToShowUI();
    }

    /**
     * 初始化Confirm主题
     */
    private void initConfirmTheme() {
        // Driver mode keeps the layout's default button backgrounds; only shipper mode swaps in
        // the shipper drawables.
        if (!CMemoryData.isDriver()) {
            //BG
            changeConfirmBackgroundResource(
                    R.drawable.sl_bg_auto_dialog_shipper_single,
                    R.drawable.sl_bg_auto_dialog_shipper_left,
                    R.drawable.sl_bg_auto_dialog_shipper_right);
        }
    }

    /**
     * 改变Confirm背景
     */
    private void changeConfirmBackgroundResource(int res1, int res2, int res3) {
        // res1 goes to the single button, res2 to the left one and res3 to the right one.
        btnSingle.setBackgroundResource(res1);
        btnLeft.setBackgroundResource(res2);
        btnRight.setBackgroundResource(res3);
    }

    /**
     * 初始化宽度
     */
    private void initWidth() {
        // Posted so it runs once llRoot is attached and has layout params. Width is 90% of the
        // screen, multiplied first in integers, e.g. 1080 px gives 1080*9/10 = 972.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
                params.width = ScreenUtils.getScreenWidth(mActivity) * 9 / 10;
                llRoot.setLayoutParams(params);
            }
        });
    }

    // ---------------- 事件监听器 ----------------

    private void dependToShowUI() {
        // Forced mode shows only the single confirm button, so there is no "later" choice;
        // otherwise the left (later) and right (now) pair is shown, and only the visible buttons
        // get the listener.
        if (isForced) {
            btnSingle.setVisibility(View.VISIBLE);
            llBoth.setVisibility(View.GONE);
            btnSingle.setOnClickListener(mOnclickListener);
        } else {
            llBoth.setVisibility(View.VISIBLE);
            btnSingle.setVisibility(View.GONE);
            btnLeft.setOnClickListener(mOnclickListener);
            btnRight.setOnClickListener(mOnclickListener);
        }

        showVersionUpgradeContent(isForced);
    }

    /**
     * Forced uses content2; non-forced uses content1 on Wi-Fi and content3 otherwise. In the
     * not-installed flow the text is built from the other app's name instead.
     */
    public void showVersionUpgradeContent(boolean isForced) {
        int tempRes;
        if (isForced) {
            tempRes = R.string.info_version_upgrade_content2;
        } else {
            boolean isWifiOn = NetworkUtils.isWifiOn(this);
            if (isWifiOn) {
                tempRes = R.string.info_version_upgrade_content1;
            } else {
                tempRes = R.string.info_version_upgrade_content3;
            }
        }

        String content = ResourceUtils.getString(tempRes);
        String mAppName = "";
        // The named app is the opposite role: a driver gets the shipper title string and a shipper
        // gets the driver title string.
        if (CMemoryData.isDriver()) {
            mAppName = ResourceUtils.getString(R.string.shipper_version_title);
        } else {
            mAppName = ResourceUtils.getString(R.string.driver_version_title);
        }
        if (!CheckUtils.isEmpty(isNoApp) && isNoApp.equals("No")) {
            tvTitle.setText("示例物流");
            tvContent.setText("您还未安装" + mAppName + "APP,建议您立即下载安装");
            btnLeft.setText("稍后下载");
            btnRight.setText("立即下载");
        } else {
            tvTitle.setText("示例物流");
            tvContent.setText(content);
            // A non-blank server description replaces the built-in string.
            if (mVersionCheckResult != null && StringUtils.isNotBlank(mVersionCheckResult.getDescription())) {
                tvContent.setText(mVersionCheckResult.getDescription());
            }
            btnLeft.setText("稍后更新");
            btnRight.setText("立即更新");
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing in forced mode, keeping the dialog open until the user confirms.
        if (!isForced) {
            super.onBackPressed();

            // The init event is posted only in the upgrade flow, the same rule the left button
            // uses.
            if (CheckUtils.isEmpty(isNoApp) || !isNoApp.equals("No")) {
                EventBus.getDefault().post(new V3_VersionCheckGoInitEvent(isForced));
            }
        }
    }

    /**
     * Single and right buttons both mean "now", the left button means "later", and every handled
     * path finishes the activity.
     */
    public DebounceClickListener mOnclickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_single_confirm || viewId == R.id.btn_right_confirm) {
                if (!CheckUtils.isEmpty(isNoApp) && isNoApp.equals("No")) {//没有APP
                    // The download is named with the other role's app title, the same choice as in
                    // the displayed text.
                    if (!CheckUtils.isEmpty(loadURL)) {
                        if (CMemoryData.isDriver()) {
                            mBackGroundLogic.downloadApk(
                                    ResourceUtils.getString(R.string.shipper_version_title),
                                    loadURL);
                        } else {
                            mBackGroundLogic.downloadApk(
                                    ResourceUtils.getString(R.string.driver_version_title),
                                    loadURL);
                        }
                    } else {
                        Toaster.showShortToast("下载地址为空!");
                    }

                    finish();
                } else {//有APP
                    // Without a version result nothing is downloaded, but the init event is still
                    // posted and the activity closes.
                    if (mVersionCheckResult != null) {
                        mBackGroundLogic.downloadApk(mVersionCheckResult.getUrl());
                    }
                    EventBus.getDefault().post(new V3_VersionCheckGoInitEvent(isForced));
                    finish();
                }
            }

            if (viewId == R.id.btn_left_confirm) {
                if (CheckUtils.isEmpty(isNoApp) || !isNoApp.equals("No")) {
                    EventBus.getDefault().post(new V3_VersionCheckGoInitEvent(isForced));
                }

                finish();
            }
        }
    };
}
