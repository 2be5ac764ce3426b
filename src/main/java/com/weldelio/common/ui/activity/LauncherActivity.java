/*
 * Shows the role's splash image and, on start, requests resource version validation, a system
 * check and a duration value. A successful system check opens the system-updating dialog;
 * otherwise a version check is sent, tagged with this class name. The result of that check either
 * opens the upgrade dialog or calls init. init forwards the key, logintype and mobile extras to
 * GuideActivity if the guide has not been seen, or to SplashActivity otherwise, and closes the
 * launcher. A wallet-install dialog with a five-second countdown is also kept here, driven by a
 * Timer that posts ticks to a Handler.
 */
package com.weldelio.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.logic.ResourceUpdateLogic;
import com.weldelio.common.logic.V4_JumpWalletLogic;
import com.weldelio.common.logic.V5_ResourceUpdateLogic;
import com.weldelio.common.model.event.V3_VersionCheckGoInitEvent;
import com.weldelio.common.model.event.V5_SystemChaeckEvent;
import com.weldelio.common.model.event.VersionCheckEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.VersionUpgradeExtra;
import com.weldelio.common.net.request.params.V5_ValidatResourceVersionItemParams;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.activity.dialog.SystemUpdatingDialogActivity;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.AppManager;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.SPUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LauncherActivity extends BaseActivity {

    private BackGroundLogic bgLogic;
    private String truckTypeLength = "1";
    private String innerVersion = "";
    /**
     * The runtime class name serves as the request tag, so VersionCheckEvent results sent for
     * other tags are ignored.
     */
    private String tag = this.getClass().getName();
    LinearLayout llSplash;
    private ResourceUpdateLogic rLogic;

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_launcher;
    }

    /**
     * An upgrade offer opens the upgrade dialog and leaves the launcher open. Any failure still
     * moves on through init, so start-up continues even when the check fails.
     */
    public void onEventMainThread(VersionCheckEvent event) {
        if (event.getTag().equals(tag)) {
            if (event.isSuccess()) {
                VersionUpgradeExtra extra = new VersionUpgradeExtra(event.getResponse());
                startActivityWithData(VersionUpgradeDialogActivity.class, extra);
            } else {
                init();
                String msgId = event.getMsgId();
                if (!CConstants.ErrorCode.E_SYS_12.equals(msgId)) {//12号错误码, 不显示信息
                    Toaster.showLongToast(event.getMsg());
                }
            }
        }
    }

    /**
     * A successful go-init event closes the launcher without starting another screen here, and a
     * failure falls back to init. A null event is ignored.
     */
    public void onEventMainThread(final V3_VersionCheckGoInitEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                AppManager.getInstance().finishActivity(this);
            } else {
                init();
            }
        }
    }

    @Override
    protected void initData() {
        bgLogic = new BackGroundLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        llSplash = (LinearLayout) findViewById(R.id.ll_splash);
        if (CMemoryData.isDriver()) {
            llSplash.setBackgroundResource(R.drawable.driver_splash);
        } else {
            llSplash.setBackgroundResource(R.drawable.shipper_splash);
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        if (CMemoryData.isDriver()) {
            initResourcesV5Driver();
        } else {
            initResourcesV5Shipper();
        }
    }

    /**
     * Creates the ResourceUpdateLogic on first use and returns that same instance on every later
     * call.
     */
    private ResourceUpdateLogic getResourceUpdateLogic() {
        if (rLogic != null) return rLogic;
        rLogic = new ResourceUpdateLogic(this);
        return rLogic;
    }

    /**
     * 请求司机端下载资源V5接口
     */
    private void initResourcesV5Driver() {
        // Each item pairs a resource code with the locally persisted version of that resource. The
        // driver list sends three of the six codes that the shipper list sends, and both then
        // issue the same system check and duration request.
        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(this);
        ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck = new ArrayList<>();
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("1", CPersisData.getVersionTruck()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("2", CPersisData.getVersionCity()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("6", CPersisData.getVersionCallReport()));
        v5rLogic.requestValidatResourceVersionV5(resourceFileCheck);
        v5rLogic.requestSystemCheckV5();
        getResourceUpdateLogic().requestGetDuration();
    }

    /**
     * 请求货主端下载资源V5接口
     */
    private void initResourcesV5Shipper() {
        V5_ResourceUpdateLogic v5rLogic = new V5_ResourceUpdateLogic(this);
        ArrayList<V5_ValidatResourceVersionItemParams> resourceFileCheck = new ArrayList<>();
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("1", CPersisData.getVersionTruck()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("2", CPersisData.getVersionCity()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("3", CPersisData.getVersionGoodsName()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("4", CPersisData.getVersionBZFS()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("5", CPersisData.getVersionZXFS()));
        resourceFileCheck.add(new V5_ValidatResourceVersionItemParams("6", CPersisData.getVersionCallReport()));
        v5rLogic.requestValidatResourceVersionV5(resourceFileCheck);
        v5rLogic.requestSystemCheckV5();
        getResourceUpdateLogic().requestGetDuration();
    }

    /**
     * A successful system check shows its title and text in the system-updating dialog. The
     * version check, and so the path to init, runs only when this check fails.
     */
    public void onEventMainThread(V5_SystemChaeckEvent event) {
        if (event.isSuccess()) {
            ComponentUtils.singleTopStartActivityWithData(SystemUpdatingDialogActivity.class, new InfoExtra(event.getTitle(), event.getText()));
        } else {
            bgLogic.versionCheck(tag);
        }
    }

    /**
     * Holds the next screen, set by init and started again by jumpPage; jumpPage therefore depends
     * on init having run first.
     */
    private Intent intent = null;

    /**
     * 版本升级结束，跳转到下一个页面
     */
    private void init() {
        // Each extra is copied only when non-empty and otherwise stays an empty string, so the
        // next screen always gets all three extras. The guide value saved by GuideActivity decides
        // which screen that is.
        String guide = SPUtils.getGuide(mActivity);
        String key = "";
        String logintype = "";
        String mobile = "";
        if (!CheckUtils.isEmpty(getIntent().getStringExtra("key"))) {
            key = getIntent().getStringExtra("key");
        }
        if (!CheckUtils.isEmpty(getIntent().getStringExtra("logintype"))) {
            logintype = getIntent().getStringExtra("logintype");
        }
        if (!CheckUtils.isEmpty(getIntent().getStringExtra("mobile"))) {
            mobile = getIntent().getStringExtra("mobile");
        }
        if (CheckUtils.isEmpty(guide)) {//未看过引导，显示引导页
            intent = new Intent(this, GuideActivity.class);
            intent.putExtra("key", key);
            intent.putExtra("logintype", logintype);
            intent.putExtra("mobile", mobile);
        } else {//已看过引导，跳转到闪屏页
            intent = new Intent(this, SplashActivity.class);
            intent.putExtra("key", key);
            intent.putExtra("logintype", logintype);
            intent.putExtra("mobile", mobile);
        }
        startActivity(intent);
        Logger.i("MyLog", "切换App的key:   " + "--logintype:" + logintype + "--mobile:" + mobile);
        // The launcher is closed through AppManager right after the next screen is started.
        AppManager.getInstance().finishActivity(this);
    }

    private AutoDialog autoDialog;
    /**
     * Countdown state for the wallet dialog: mCount holds the seconds still to show, and
     * isClickBtn records a manual press so the countdown does not start the install a second time.
     */
    private Timer mTimer; // 计时器
    private long mCount = 5; // 需要倒计数的变量
    private boolean isClickBtn = false;

    /**
     * The dialog cannot be dismissed by touching outside it, and its countdown starts as soon as
     * it is shown.
     */
    private void showInstallWalletBox(Context context, Intent intent) {
        autoDialog = new AutoDialog(context);
        String title = "温馨提示";
        String content = "正在为您安装钱包功能\n安装完成后可以在线托管运费、支付定金，平台保障资金安全。";

        autoDialog.setTitle(title);
        autoDialog.setContent(content);
        autoDialog.setSingleText("确定");
        autoDialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                isClickBtn = true;
                jumpInstallWallet();
            }
        });
        autoDialog.toggleShow();
        autoDialog.setCanceledOnTouchOutside(false);
        setBtnText();
    }

    /**
     * 跳转钱包安装页
     */
    private void jumpInstallWallet() {
        V4_JumpWalletLogic.installWallet(this);
    }

    /**
     * Dismisses any wallet dialog, then starts the screen chosen by init and closes the launcher.
     */
    private void jumpPage() {
        if (autoDialog != null) {
            autoDialog.dismiss();
        }
        startActivity(intent);
        AppManager.getInstance().finishActivity(this);
    }


    /**
     * The timer task runs on the Timer's background thread, so it only sends a message. The first
     * tick fires at once and the later ones every 1000 ms.
     */
    private void setBtnText() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * dialog text changes happen on that thread. Each tick decrements mCount first: starting from
     * 5, the ticks show 4, 3, 2 and 1 seconds. The fifth tick restores the plain label and starts
     * the wallet install unless the button was already pressed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (autoDialog != null) {
                if (--mCount == 0) {
                    autoDialog.setSingleText("确定");
                    if (!isClickBtn) {
                        jumpInstallWallet();
                    }
                } else {
                    autoDialog.setSingleText("确定(" + mCount + "秒)");
                }
            }

        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Cancelling the timer and removing queued messages stops later ticks from reaching the dialog
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
