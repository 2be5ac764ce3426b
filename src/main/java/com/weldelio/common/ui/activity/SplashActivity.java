/*
 * Decides where the app goes at launch: it either auto-logs in with stored credentials, switches
 * accounts using a key passed in the intent, or falls back to the login screen. initData creates
 * the MainLogic used by every later step and clears auto-login on logout. initViews then starts a
 * chained intro animation and picks the path. Requests go through MainLogic, and their results
 * come back as events handled in the onEventMainThread methods. Those handlers open the main
 * screen or send the user to the login screen after a delay.
 */
package com.weldelio.common.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.controller.BaseJpushController;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.FinishSplashEvent;
import com.weldelio.common.model.event.GetDeviceTokenEvent;
import com.weldelio.common.model.event.LoginEvent;
import com.weldelio.common.model.event.V3_SwitchLoginEvent;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.net.response.V3_SwitchLoginResponse;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.WalletLoginResult;

/**
 * 启动界面
 */
public class SplashActivity extends BaseActivity {

    private MainLogic mMainLogic;
    private BackGroundLogic mBackGroundLogic;
    /**
     * Passed with each login request; onEventMainThread(LoginEvent) ignores events whose tag is
     * set to anything else, so only replies to this activity's requests are handled.
     */
    private String tag = getClass().getName();
    private LoginExtra loginExtra;

    private RelativeLayout rlSplash;
    private ImageView ivSplash;
    private TextView tvSplash;
    private ImageView gvSplash;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator translationYAnimator;
    private ObjectAnimator translationXAnimator;
    private ObjectAnimator alphaAnimator;
    private String logintype = "";

    /**
     * key, logintype and mobile are overwritten in initViews with the intent extras of the same
     * names; a non-empty key selects the switch-login path.
     */
    private String key = "";
    private String mobile = "";

    private boolean isJumpEnable = false;
    private boolean isCheckTimeOut = false;
    /**
     * Set to true as each step of the intro animation chain ends, and reset to false when the
     * third step ends.
     */
    private boolean isOneViewAnimPlaying = false;
    /**
     * Routes a GetDeviceTokenEvent: true repeats the switch login, false runs a normal login with
     * the stored credentials.
     */
    private boolean isSwitch = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        // Every other method uses mMainLogic, so initData must run before initViews or
        // initRequests.
        mMainLogic = new MainLogic(SplashActivity.this);
        loginExtra = (LoginExtra) getIntentExtra(LoginExtra.getExtraName());
        if (loginExtra != null) {
            LoginExtra.Type type = loginExtra.getType();
            // On logout both flags are cleared for the stored user, so goMain sees isRemember and
            // isAutoLogin as false and goes to the login screen instead of logging in again.
            if (LoginExtra.Type.LOG_OUT == type) {
                CPersisData.setIsAutoLogin(CPersisData.getUserName(), false);
                CPersisData.setIsRemember(CPersisData.getUserName(), false);
            }
        }
    }

    public void onEventMainThread(LoginEvent e) {
        // A null tag is treated as addressed to every listener, so such events are also handled
        // here.
        if (e.getTag() == null || e.getTag().equals(tag)) {

            mMainLogic.dismissProgress("");
            if (e.isSuccess()) {
                // The driver branch below only runs after a successful login, and then the main
                // activity is opened.
                CMemoryData.setLogin(true);

                Logger.i("TTT", "splash LoginEvent   ");
                if (CMemoryData.isDriver()) {
                    Logger.i("TTT", "splash LoginEvent  uploadLocation ");
                    CPersisData.setTruckStatus(e.getTruckStatus());
                    // Uses a new BackGroundLogic on the application instance rather than this
                    // activity, then reports location with the argument "1".
                    new BackGroundLogic(App.getInstance()).uploadLocation("1");
                    Logger.i("TTT", "splash LoginEvent  uploadLocation end");
                }
                Logger.i("TTT", "splash LoginEvent go V3_MainActivity");
                quickStartActivity(RespectiveData.getMainActivityClass(), true);
                Logger.i("TTT", "splash LoginEvent go V3_MainActivity end");
            } else {
                // Error code E_USER_29 is handed to CommonUtils.LoginByCode instead of the delayed
                // jump; either way the toast below is still shown.
                if (e.getMsgId() != null
                        && e.getMsgId().equals(CConstants.ErrorCode.E_USER_29)) {
                    CommonUtils.LoginByCode(e.getMsgId());
                } else {

                    delayedJumpToLogin();
                }
                // A null or empty server message falls back to a generic "login failed, try again
                // later" toast.
                String errorMsg = e.getMsg();
                if (errorMsg != null && !errorMsg.equals("")) {
                    Toaster.showLongToast(errorMsg);
                } else {
                    Toaster.showLongToast("登录失败，请稍后重试");
                }
            }
        }
    }


    public void onEventMainThread(GetDeviceTokenEvent e) {

        // Results flagged as automatic are ignored; only explicit requests, such as the one from
        // getPushToken, lead to a switch or a login here.
        if (!e.isAutoResult()) {
            if (isSwitch) {
                if (e.isSuccess()) {
                    doswitch();
                } else {
                    // 获取推送id失败
                    mMainLogic.dismissProgress();
                    // 跳转到登录页
                    delayedJumpToLogin();
                }
            } else {
                if (e.isSuccess()) {
                    // 获取设备号成功 执行登录操作
                    doLogin(CPersisData.getUserName(), CPersisData.getPassword(), CPersisData.getLogintype());
                } else {
                    // 获取推送id失败
                    mMainLogic.dismissProgress();
                    // 跳转到登录页
                    delayedJumpToLogin();
                }
            }

        }
    }

    /**
     * 向JPush服务器获取推送id
     */
    private void getPushToken() {
        Logger.i("TTT", "getPushToken SplashActivity...");
        // The progress shown here is dismissed by the failure branches of the GetDeviceTokenEvent
        // handler, or by the LoginEvent handler once a login reply arrives.
        mMainLogic.showProgress();
        ivSplash.post(new Runnable() {
            @Override
            public void run() {
                BaseJpushController.getInstance().immediatelyGetDeviceToken();
            }
        });
    }

    /**
     * 执行登录操作
     */
    private void doLogin(final String name, final String pwd, final String loginType) {
        Logger.i("TTT", "doLogin SplashActivity...");

        // Posting to ivSplash runs the check and request on the UI thread after work already
        // queued. If checkLoginInfoCorrect rejects the input, no request is sent and no LoginEvent
        // follows.
        ivSplash.post(new Runnable() {
            @Override
            public void run() {
                if (mMainLogic.checkLoginInfoCorrect(SplashActivity.this, name, pwd, loginType)) {
                    mMainLogic.requestLogin(name, pwd,
                            CMemoryData.getJDeviceToken(), loginType, tag, AreaDataDict.getaddress(), "1");
                }
            }
        });
    }

    @Override
    protected void initRequests() {
        // A blank session id triggers a new session request for the mobile number read from the
        // intent.
        String userSession = CMemoryData.getSessionId();
        // 如果获取的session为空，则重新获取
        if (StringUtils.isBlank(userSession)) {
            mMainLogic.getSession(mobile, false);

        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        rlSplash = (RelativeLayout) findViewById(R.id.rl_splash);
        ivSplash = (ImageView) findViewById(R.id.iv_splash);
        gvSplash = (ImageView) findViewById(R.id.gv_splash);
        tvSplash = (TextView) findViewById(R.id.tv_splash);
        tvSplash.setText(SystemUtils.getVersionName(App.getInstance()));
        // Background and text images depend on whether CMemoryData reports the driver role.
        if (CMemoryData.isDriver()) {
            rlSplash.setBackgroundResource(R.drawable.driver_splash);
            ivSplash.setBackgroundResource(R.drawable.driver_splash_text);
        } else {
            rlSplash.setBackgroundResource(R.drawable.shipper_splash);
            ivSplash.setBackgroundResource(R.drawable.shipper_splash_text);
        }
        // Starts the intro chain with step 1 on the version text; ivSplash and gvSplash stay
        // hidden until their steps begin in ValueAnimatorListener.
        scaleAnimator(tvSplash, 1, 0);

        ivSplash.setVisibility(View.GONE);
        gvSplash.setVisibility(View.GONE);
        key = getIntent().getStringExtra("key");
        logintype = getIntent().getStringExtra("logintype");
        mobile = getIntent().getStringExtra("mobile");
        // A non-empty key means another part of the app launched this screen to switch accounts,
        // so the old session is cleared and a new one is requested before the delayed switch
        // login.
        if (!CheckUtils.isEmpty(key)) {
            // 跳转进来
            CMemoryData.setSessionId("");
            mMainLogic.getSession(mobile, false);

            // Set before doswitch so that a later device token result also repeats the switch
            // instead of a normal login.
            isSwitch = true;

            doswitch();

        } else {
            isSwitch = false;
            goMain();
        }

    }

    private void doswitch() {
        Handler h = new Handler();
        // The switch request is delayed by CConstants.DELAYED_TIME and uses the device token and
        // address held at that moment. Its reply arrives as a V3_SwitchLoginEvent.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMainLogic.onSwitchLogin(key, CMemoryData.getJDeviceToken(),
                        AreaDataDict.getaddress());
                Logger.i("MyLog", "司机版切换货主版的key:" + key + "--token:" + CMemoryData.getJDeviceToken() + "--address:" + AreaDataDict.getaddress());
            }
        }, CConstants.DELAYED_TIME);
    }

    // 渲染首页效果
    private void scaleAnimator(View view, int num, int page) {
        // Rebuilds the shared animator fields on every call. For ivSplash it fades alpha from 0 to
        // 1 over 600 ms, with translations that keep it at 0. For any other view except gvSplash,
        // it scales X and Y from 0 to 1 over 200 ms. For gvSplash the set has no animators.
        scaleXAnimator = ObjectAnimator.ofFloat(view, "ScaleX", 0.0f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(view, "ScaleY", 0.0f, 1.0f);

        int viewId = view.getId();
        if (viewId == R.id.iv_splash) {
            translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 0.0f);
            translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, 0.0f);
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        if (viewId == R.id.iv_splash) {
            AnimatorSet bouncer = new AnimatorSet();
            bouncer.play(translationYAnimator).with(translationXAnimator);
            bouncer.play(translationYAnimator).with(alphaAnimator);

            animatorSet.play(bouncer);
            animatorSet.setDuration(600);
        } else if (viewId == R.id.gv_splash) {

        } else {
            // 默认动画
            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            animatorSet.setDuration(200);
        }

        animatorSet.start();
        // num is the step that just ran. When this set ends, the listener starts the next step.
        animatorSet.addListener(new ValueAnimatorListener(num, page));
    }

    /**
     * Drives the intro chain: step 1 (version text) ends and starts step 2 (ivSplash fade), which
     * ends and starts step 3 (gvSplash frame animation). Only page 0 does anything.
     */
    public class ValueAnimatorListener implements Animator.AnimatorListener {

        private int num;
        private int page;

        public ValueAnimatorListener(int num, int page) {
            this.num = num;
            this.page = page;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (page == 0) {
                isOneViewAnimPlaying = true;
                if (num == 1) {
                    ivSplash.setVisibility(View.VISIBLE);
                    scaleAnimator(ivSplash, 2, 0);
                } else if (num == 2) {
                    // The background of gvSplash is cast to AnimationDrawable and started here;
                    // onDestroy stops it.
                    gvSplash.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) gvSplash.getBackground()).start();
                    scaleAnimator(gvSplash, 3, 0);
                } else if (num == 3) {
                    isOneViewAnimPlaying = false;
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * Auto-login needs four conditions: a non-empty stored user name, remember and auto-login both
     * true for that user, and a non-empty stored password. For example, user "a" with remember
     * true, auto-login false goes to the login screen.
     */
    private void goMain() {

        final String userName = CPersisData.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            final String password = CPersisData.getPassword();
            final boolean isRemember = CPersisData.getIsRemember(userName);
            final boolean isAutoLogin = CPersisData.getIsAutoLogin(userName);
            if (isRemember && isAutoLogin) {
                if (!StringUtils.isEmpty(password)) {
                    // 延迟执行登录
                    Handler h = new Handler();
                    // The login runs after CConstants.DELAYED_TIME, which leaves the intro
                    // animation time to play.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doLogin(userName, password, CPersisData.getLogintype());
                        }
                    }, CConstants.DELAYED_TIME);

                } else {
                    // 跳转到登录页
                    delayedJumpToLogin();
                }
            } else {
                // 跳转到登录页
                delayedJumpToLogin();
            }
        } else {
            // 跳转到登录页
            delayedJumpToLogin();
        }
    }

    /**
     * 延迟跳转到登录界面
     */
    private void delayedJumpToLogin() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The SPLASH_LOGINFAIL extra tells the login activity it was opened after a failed
                // or skipped splash login.
                LoginExtra loginExtra = new LoginExtra(LoginExtra.Type.SPLASH_LOGINFAIL);
                startActivityWithData(RespectiveData.getLoginActivityClass(), loginExtra, true);
            }
        }, CConstants.DELAYED_TIME);
    }

    public void onEventMainThread(FinishSplashEvent event){
        // Finishes only when the event carries true; a false event leaves the splash open.
        if (event.isFinish()){
          finish();
        }
    }

    public void onEventMainThread(V3_SwitchLoginEvent event) {

        // On success the mobile number becomes the stored user name and the stored password is
        // cleared. Then the login type is saved, the result is merged, and the main activity is
        // started on a cleared task.
        if (event.isSuccess()) {
            CMemoryData.setMobileNo(mobile);
            CPersisData.setUserName(mobile);
            CPersisData.setPassword("");
            CMemoryData.setLogin(true);
            mMainLogic.saveLoginType(logintype);
            onSuccessLogin(event.getResult());
            ComponentUtils.clearTaskStartActivity(RespectiveData.getMainActivityClass());
            finish();
        } else {
            Toaster.showShortToast(event.getMsg());
            delayedJumpToLogin();
        }
    }

    /**
     * A null result changes nothing. Otherwise, user id, status and truck status are written into
     * the existing in-memory LoginResult, or a new one is created. The wallet result gets only the
     * user id in the same way.
     */
    public void onSuccessLogin(V3_SwitchLoginResponse.Result result) {

        if (result != null) {
            CPersisData.setLoginUserStatus(result.getUserStatus());
            CPersisData.setUserID(result.getUserId());
            if (CMemoryData.getLoginResult() != null) {
                CMemoryData.getLoginResult().setUserId(result.getUserId());
                CMemoryData.getLoginResult().setUserStatus(result.getUserStatus());
                CMemoryData.getLoginResult().setTruckStatus(result.getTruckStatus());
            } else {
                LoginResult loginResult = new LoginResult();
                loginResult.setUserId(result.getUserId());
                loginResult.setUserStatus(result.getUserStatus());
                loginResult.setTruckStatus(result.getTruckStatus());
                CMemoryData.setLoginResult(loginResult);
            }
            if (WalletCMemoryData.getLoginResult() != null) {
                WalletCMemoryData.getLoginResult().setUserId(result.getUserId());
            } else {
                WalletLoginResult walletResult = new WalletLoginResult();
                walletResult.setUserId(result.getUserId());
                WalletCMemoryData.setLoginResult(walletResult);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the frame animation started in step 3 so it does not keep running after the
        // activity is gone.
        if (gvSplash != null && gvSplash.getBackground() != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) gvSplash.getBackground();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
    }
}
