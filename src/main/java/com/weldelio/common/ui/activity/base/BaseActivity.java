/*
 * Base activity that fixes a startup sequence for its subclasses. On a normal create it registers
 * with EventBus and AppManager, may set the layout and inject views, then runs otherInit unless
 * delayOtherInit is set. When the system restores the activity from saved state, it finishes and
 * relaunches SplashActivity in a cleared task instead. Helper methods build intents that carry a
 * BaseExtra under one shared key and start activities with the default transitions. onDestroy
 * undoes the registrations and cancels this activity's requests.
 */
package com.weldelio.common.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.model.event.FinishSelfEvent;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.utils.AppManager;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;

import de.greenrobot.event.EventBus;

public abstract class BaseActivity extends FragmentActivity {
    protected BaseActivity mActivity;


    /**
     * Sentinel meaning "add no flags"; any other value is passed to Intent.addFlags.
     */
    public static final int FLAG_ACTIVITY_NO_FLAG = -1;


    /**
     * onCreate reads these three flags, so subclasses must set them before calling super.onCreate.
     */
    protected boolean       useCustomAnim;      // 是否使用自定义动画(自定义左右切换，上下移动动画)
    protected boolean       hasTitleBar;        // 有没有TitleBar -> 决定是否自动完成setContentView操作
    protected boolean       delayOtherInit;     // 是否将其他生命周期操作延迟(即由子类手动调用otherInit方法)
    protected String        mName = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In the restore branch nothing is registered or initialised and mActivity stays null.
        if (savedInstanceState != null) { // 意味着App已被系统回收，恢复App之前Activity时，下面是用不到的，所以这里直接finish
            finish();
            ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.SYSTEM_RECOVERY));
        }else {
            mActivity = this;
            EventBus.getDefault().register(this);
            // Add this activity into task stack
            AppManager.getInstance().addActivity(this);
            // With hasTitleBar false the base sets the layout and runs ButterKnife injection here;
            // with it true neither happens in this method.
            if(!hasTitleBar){ // 如果有TitleBar，常规方式即可；没有TitleBar，重写dependToSetContentView方法注入layout id。
                dependToSetContentView();
                ButterKnife.inject(this);
            }
            // When delayed, the subclass must call otherInit itself, or initData, initViews and
            // initRequests never run.
            if (!delayOtherInit) {
                otherInit();
            }
        }
    }

    /**
     * 没有TitleBar的情况，配合dependToSetContentView()在合适时机(如业务判断处理之后)进行。<br/>
     * 有TitleBar的情况，无效，可略过。
     */
    protected void dependToSetContentView() {
        int layoutId = getLayoutResId();
        // A layout id of zero or less skips setContentView.
        if(layoutId > 0){
            setContentView(layoutId);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from the stack, cancels requests tied to it, and unregisters it
        // from EventBus before the platform teardown.
        AppManager.getInstance().finishActivity(this);
        RequestManager.cancelRequest(this);//应该在onDestroy的时候取消
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        // Every pause starts its own thread. After about three seconds it checks whether the app
        // is still running, and if not, it broadcasts the action that closes the floating window.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                boolean isRun = ComponentUtils.isMyAppRunning(BaseActivity.this);

                if (!isRun) {
                    sendBroadcast(new Intent("FloatViewService-FloatViewService-destory"));//退出浮动窗口
                }
            }
        }.start();

    }

    public abstract int getLayoutResId();

    protected void setHasTitleBar(boolean hasTitleBar) {
        this.hasTitleBar = hasTitleBar;
    }
    protected void setDelayOtherInit(boolean delayOtherInit) {
        this.delayOtherInit = delayOtherInit;
    }
    protected void setUseCustomAnim(boolean useCustomAnim) {
        this.useCustomAnim = useCustomAnim;
    }

    protected Intent createJumpIntent(Class<?> targetClazz) {
        return new Intent(this, targetClazz);
    }
    protected <T extends BaseExtra> Intent createJumpIntentWidthData(Class<?> targetClazz, T baseExtra) {
        return autoCreateExtraIntent(createJumpIntent(targetClazz), baseExtra);
    }
    protected <T extends BaseExtra> Intent createJumpIntentWidthDataAndFlags(Class<?> targetClazz, T baseExtra, int intentFlags) {
        Intent intent;
        // A null extra gives a plain intent with no extra attached.
        if(baseExtra == null){
            intent = createJumpIntent(targetClazz);
        }else{
            intent = createJumpIntentWidthData(targetClazz, baseExtra);
        }
        if(intentFlags != FLAG_ACTIVITY_NO_FLAG) {
            intent.addFlags(intentFlags);
        }
        return intent;
    }
    protected <T extends BaseExtra> Intent createDataIntent(T baseExtra) {
        return autoCreateExtraIntent(new Intent(), baseExtra);
    }
    protected <T extends BaseExtra> Intent autoCreateExtraIntent(Intent intent,T baseExtra) {
        // The key is generated once and stored statically in BaseExtra, so every extra in the
        // process goes under the same name.
        if(BaseExtra.getExtraName() == null){
            BaseExtra.setExtraName(CommonUtils.nextExtraName());
        }
        intent.putExtra(BaseExtra.getExtraName(), baseExtra);
        return intent;
    }

    protected <T extends BaseExtra> T getIntentExtra(String extraName) {
        return getIntentExtra(getIntent(), extraName);
    }
    protected <T extends BaseExtra> T getIntentExtra(Intent data, String extraName) {
        // The cast is unchecked, so a mismatch shows up as a ClassCastException where the result
        // is assigned; a null intent gives null.
        return data != null ? ((T) data.getSerializableExtra(extraName)) : null;
    }

    public <T extends BaseExtra> void simpleSetResult(int  resultCode, T baseExtra){
        Intent data = createDataIntent(baseExtra);
        setResult(resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one in the restore branch of onCreate, gets the default
        // close transition; rawFinish skips it.
        processDefaultFinishTransition();
    }
    /**
     * 执行最最原始的finish操作，不伴随任何动画.
     */
    public void rawFinish(){
        super.finish();
    }
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Because both start overrides apply the transition, every helper below gets it without
        // calling it itself.
        processDefaultStartTransition();
    }
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        processDefaultStartTransition();
    }

    public void processDefaultFinishTransition(){
        // With useCustomAnim, open and close share the bottom slide pair; otherwise close slides
        // in from the left and open slides in from the right.
        if(useCustomAnim) {
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }else{
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }
    public void processDefaultStartTransition(){
        if(useCustomAnim) {
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }else{
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public <T extends BaseExtra> void startActivityWithDataAndFlags(Class<?> targetClazz, T baseExtra, int intentFlags) {
        startActivity(createJumpIntentWidthDataAndFlags(targetClazz, baseExtra, intentFlags));
    }

    public <T extends BaseExtra> void startActivityWithDataAndFlagsForResult(Class<?> targetClazz, T baseExtra, int intentFlags, int requestCode) {
        startActivityForResult(createJumpIntentWidthDataAndFlags(targetClazz, baseExtra, intentFlags), requestCode);
    }

    public void quickStartActivity(Class<?> targetClazz,boolean finishAfterStart){
        startActivityWithDataAndFlags(targetClazz, null, FLAG_ACTIVITY_NO_FLAG);
        if (finishAfterStart) {
            // rawFinish is used here so only the start transition plays, not a second close one.
            rawFinish();
        }
    }
    public void quickStartActivityForResult(Class<?> targetClazz, int requestCode,boolean finishAfterStart){
        startActivityWithDataAndFlagsForResult(
                targetClazz,
                null,
                FLAG_ACTIVITY_NO_FLAG,
                requestCode
        );
        if (finishAfterStart) {
            rawFinish();
        }
    }
    public <T extends BaseExtra> void startActivityWithData(Class<?> targetClazz, T baseExtra,boolean finishAfterStart) {
        startActivityWithDataAndFlags(targetClazz, baseExtra, FLAG_ACTIVITY_NO_FLAG);
        if (finishAfterStart) {
            rawFinish();
        }
    }
    public <T extends BaseExtra> void startActivityForResultWithData(Class<?> targetClazz, T baseExtra, int requestCode, boolean finishAfterStart) {
        startActivityWithDataAndFlagsForResult(targetClazz, baseExtra, FLAG_ACTIVITY_NO_FLAG, requestCode);
        if (finishAfterStart) {
            rawFinish();
        }
    }

    public void quickStartActivity(Class<?> targetClazz){
        quickStartActivity(targetClazz, false);
    }
    public void quickStartActivityForResult(Class<?> targetClazz, int requestCode){
        quickStartActivityForResult(targetClazz, requestCode, false);
    }

    public <T extends BaseExtra> void startActivityWithData(Class<?> targetClazz, T baseExtra){
        startActivityWithData(targetClazz, baseExtra, false);
    }

    public <T extends BaseExtra> void startActivityForResultWithData(Class<?> targetClazz, T baseExtra, int requestCode){
        startActivityForResultWithData(targetClazz, baseExtra, requestCode, false);
    }

    protected void otherInit(){
        // Data first, then views, then requests: subclasses may rely on each step finding the
        // fields set by the step before it.
        initData();
        initViews();
        initRequests();
    }
    protected void initData() {
    }
    protected void initViews() {
    }
    protected void initRequests() {
    }

    /**
     * EventBus delivers this to every registered instance, so posting one FinishSelfEvent finishes
     * every live BaseActivity.
     */
    public void onEventMainThread(FinishSelfEvent event) {
        finish();
    }

}
