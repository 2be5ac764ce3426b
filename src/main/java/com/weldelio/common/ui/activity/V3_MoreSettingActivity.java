package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.MyRecommenderLogic;
import com.weldelio.common.model.GetMyRecommenderResult;
import com.weldelio.common.model.VersionCheckData;
import com.weldelio.common.model.event.GetMyRecommenderEvent;
import com.weldelio.common.model.event.LogOutEvent;
import com.weldelio.common.model.event.VersionCheckEvent;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.VersionUpgradeExtra;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.DataCleanManager;
import com.weldelio.common.utils.GameUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.config.WalletCMemoryData;

import java.io.File;

/**
 * 更多设置Activity
 */

public class V3_MoreSettingActivity extends AutoTitleBarActivity implements View.OnClickListener {

    /**
     * Version-check requests from this screen carry this tag, and VersionCheckEvents with any
     * other tag are ignored.
     */
    private String tag = getClass().getName();

    private RelativeLayout rl_aboutUs,//关于我们
            rl_pwdChange,//修改密码
            rl_recommended,//推荐人信息
            rl_recommendedhistory,//推荐人信息历史记录
            rl_upgrade,//升级
            rl_clear;//清除缓存
    private TextView tv_recommended,//推荐人信息
            tv_upgrade,//升级
            tv_clear;//显示缓存数据
    private Button btn_logout;//退出登录
    private MainLogic mainLogic;
    private BackGroundLogic bgLogic;
    private VersionCheckEvent version;
    private MyRecommenderLogic mLogic;//获取推荐人的Logic

    /**
     * IsResult gates opening the recommender entry screen. IsRecommended is passed to that screen
     * as the "IsRecommended" extra.
     */
    private boolean IsResult = false, IsRecommended = false;//IsResult是否记载出数据,IsRecommended刷新数据后是否已经填写过推荐人

    private String cacheSize = "";//缓存大小
    private boolean IsClick = false;//是否清除过缓存
    /**
     * Set true by any successful version-check response for this tag and false by a failed one.
     * Versions are never compared.
     */
    private boolean IsUpdate = false;//判断是否是最新版本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("更多设置");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_moresetting;
    }

    @Override
    protected void initData() {
        super.initData();

        rl_aboutUs = (RelativeLayout) findViewById(R.id.rl_aboutUs);
        rl_pwdChange= (RelativeLayout) findViewById(R.id.rl_pwdChange);
        rl_recommended= (RelativeLayout) findViewById(R.id.rl_recommended);
        rl_recommendedhistory= (RelativeLayout) findViewById(R.id.rl_recommendedhistory);
        rl_upgrade= (RelativeLayout) findViewById(R.id.rl_upgrade);
        rl_clear= (RelativeLayout) findViewById(R.id.rl_clear);

        tv_recommended= (TextView) findViewById(R.id.tv_recommended);
        tv_upgrade= (TextView) findViewById(R.id.tv_upgrade);
        tv_clear= (TextView) findViewById(R.id.tv_clear);

        btn_logout= (Button) findViewById(R.id.btn_logout);

        // APP_ROOT_NAME is a static field, so this choice applies process-wide. It is set before
        // getCacheSize below reads PathHelper.globalExternal().
        if (CMemoryData.isDriver()) {
            PathHelper.APP_ROOT_NAME = "560_Driver";
            btn_logout.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            PathHelper.APP_ROOT_NAME = "560_Shipper";
            btn_logout.setBackgroundResource(R.drawable.bg_btn_green);
        }

        // The cache size is measured only here, once per creation, and is not re-measured on
        // resume.
        getCacheSize();
    }

    @Override
    protected void initViews() {
        super.initViews();
        rl_aboutUs.setOnClickListener(this);
        rl_pwdChange.setOnClickListener(this);
        rl_recommended.setOnClickListener(this);
        rl_recommendedhistory.setOnClickListener(this);
        rl_upgrade.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
        // version is replaced only by a successful VersionCheckEvent carrying this tag.
        version=new VersionCheckEvent(false,tag);//点击修改升级

        mainLogic = new MainLogic(this);
        bgLogic=new BackGroundLogic(this);
        // The result arrives through onEventMainThread(VersionCheckEvent) with the same tag.
        bgLogic.versionCheck(tag);//调用升级接口
        //获取推荐人信息
        mLogic = new MyRecommenderLogic(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.rl_aboutUs) {//关于我们
            Intent aboutUs=new Intent(V3_MoreSettingActivity.this, AboutActivity.class);
            startActivity(aboutUs);
        }else if (v.getId()==R.id.rl_pwdChange) {//修改密码
            Intent aboutUs=new Intent(V3_MoreSettingActivity.this, AlterPasswordActivity.class);
            startActivity(aboutUs);
        }else if (v.getId()==R.id.rl_recommended) {//推荐人信息
            // The entry screen opens only after a successful recommender response. Before that, or
            // after a failed one, tapping does not open it.
            if (IsResult) {//IsResult==true刷新数据成功
                rl_recommended.setClickable(true);
                Intent aboutUs=new Intent(V3_MoreSettingActivity.this, RecommenderEnterActivity.class);
                aboutUs.putExtra("IsRecommended",IsRecommended);//跳转后是否已经填写过推荐人,true已填写false未填写
                startActivity(aboutUs);
            }else {
                rl_recommended.setClickable(true);
            }
        }else if (v.getId()==R.id.rl_recommendedhistory) {//推荐人信息
           quickStartActivity(V3_RecommenderHistoryActivity.class);
        }else if (v.getId()==R.id.rl_upgrade) {//升级
            // Opens the upgrade dialog only after a successful version check has stored its
            // response in version.
            if(IsUpdate&&version!=null){
                rl_upgrade.setClickable(true);
                Logger.i("MyLog","version=="+version.getResponse().getResult().toString());
                startActivityWithData(VersionUpgradeDialogActivity.class,
                        new VersionUpgradeExtra(version.getResponse()));
            }else {
                rl_upgrade.setClickable(true);
            }
        }else if (v.getId()==R.id.rl_clear) {//清除缓存
            setDeleteCache();
        }else if (v.getId()==R.id.btn_logout) {//退出登录
            showDialog();
        }
    }

    /**
     * Confirming clears the cache only while IsClick is false. A clear sets it to true, and Cancel
     * sets it back to false. The content shows the last measured cacheSize.
     */
    private void setDeleteCache() {//清除缓存
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle(""); // 设置标题
        dialog.setContent("缓存大小为"+cacheSize+",确定要清理缓存吗?"); //设置内容
        dialog.setLeftText("取消");// 设置左按钮文字
        dialog.setRightText("确定"); // 设置右按钮文字

        // 设置按钮的事件监听
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.toggleShow();
                if (!IsClick) {//尚未清除缓存
                    setClearCache();//点击确定清除缓存
                    rl_clear.setClickable(false);
                }else {
                    rl_clear.setClickable(true);
                }
            }

            @Override
            public void onLeftClick() {
                IsClick = false;
                dialog.toggleShow();
            }
        });
        // 获取是否司机端
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(
                    App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        // Each button handler calls toggleShow again to close the dialog.
        dialog.toggleShow(); // 显示隐藏对话框
    }

    private void showDialog() {
        final AutoDialog dialog = new AutoDialog(mActivity);

        dialog.setTitle("确认退出当前账号?"); // 设置标题

        dialog.setContent(""); //设置内容

        dialog.setLeftText("取消"); // 设置左按钮文字

        dialog.setRightText("确定"); // 设置右按钮文字

        // 设置按钮的事件监听
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.toggleShow();
                // The outcome comes back as a LogOutEvent.
                mainLogic.doLogOut();
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });
        // 获取是否司机端
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(
                    App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        dialog.toggleShow(); // 显示隐藏对话框
    }

    /**
     * 退出登录
     */
    public void onEventMainThread(LogOutEvent event) {
        // In-memory data is cleared before the task is cleared and the login screen starts.
        if (event.isSuccess()) {
            // 退出登录
            GameUtils.logoutGame();

            // CMemoryData清空数据
            CMemoryData.clear();
            WalletCMemoryData.clear();

            // 跳转到登录页面
            LoginExtra loginExtra = new LoginExtra(LoginExtra.Type.SPLASH_LOGINFAIL);
            ComponentUtils.clearTaskStartActivityWithData(RespectiveData.getLoginActivityClass(),
                    loginExtra);
        } else {
            String errorMsg = event.getMsg();
            if (!StringUtils.isEmpty(errorMsg)) {
                Toaster.showLongToast(errorMsg);
            } else {
                Toaster.showLongToast(R.string.toast_log_out_error);
            }
        }
    }

    /**
     * 获取推荐人信息
     */
    public void onEventMainThread(GetMyRecommenderEvent event) {
        if (event.isSuccess()) {
            GetMyRecommenderResult result = event.getResult();
            // A missing mobile or a missing name both count as not entered, and IsRecommended
            // becomes false.
            if (CheckUtils.isEmpty(result.getMobile()) || CheckUtils.isEmpty(result.getName())) {
                tv_recommended.setText("您还没有录入，请前去填写");
                IsRecommended=false;
            }else {
                tv_recommended.setText(result.getMobile()+"  "+result.getName());
                IsRecommended=true;
            }
            IsResult = true;//刷新完成
        } else {
            IsResult = false;//刷新失败
            String errorMsg = event.getMsg();
            if (!StringUtils.isEmpty(errorMsg)) {
                Toaster.showLongToast(errorMsg);
            } else {
                Toaster.showLongToast(R.string.request_error);
            }
        }
    }

    /**
     * 升级
     * @param event
     */
    public void onEventMainThread(VersionCheckEvent event) {
        // Events carrying another tag leave this screen unchanged.
        if (event.getTag().equals(tag)) {
            if(event.isSuccess()){
                version=event;
                VersionCheckData result=event.getResponse().getResult();
                // The installed version name is shown beside the server's version without being
                // compared to it.
                String MeVersion=SystemUtils.getVersionName(App.getInstance());
                tv_upgrade.setText("本机版本"+MeVersion+" 最新版本"+result.getSystemVersion());
                IsUpdate=true;
            }else {
                IsUpdate=false;
                tv_upgrade.setText("已是最新版本");
            }
        }
    }

    /**
     * 显示缓存数据
     */
    private void getCacheSize() {
        try {
            File file = new File(PathHelper.globalExternal());
            // The total adds the app's internal cache dir and the external app folder.
            double dataSize = DataCleanManager.getFolderSize(getCacheDir());
            double fileSize = DataCleanManager.getFolderSize(file);
            cacheSize = DataCleanManager.getFormatSize(dataSize+fileSize);
            // Only the exact string "0" shows the no-cache text. Any other formatted size is shown
            // as is.
            if ("0".equals(cacheSize)) {
                tv_clear.setText("暂无缓存");
            }else {
                tv_clear.setText(cacheSize);
            }
            Logger.i("MyLog", "文件大小：" + cacheSize+"--"+dataSize+"--"+fileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存
     */
    private void setClearCache() {
        // Clears nothing when cacheSize is empty, as it stays if the first measurement failed.
        if (!CheckUtils.isEmpty(cacheSize)) {//清理自己手机里的缓存
            DataCleanManager.deleteFolderFiles(PathHelper.globalExternal(), true);
            DataCleanManager.cleanInternalCache(this);//清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
            DataCleanManager.cleanFiles(this);//清除本应用所有的数据(/data/data/com.xxx.xxx/files)
            // The label is set directly instead of re-measuring the folders.
            tv_clear.setText("0M");
            IsClick = true;
            Toaster.showLongToast("已清除缓存");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLogic.requestGetMyRecommender();//获取推荐人信息
    }
}
