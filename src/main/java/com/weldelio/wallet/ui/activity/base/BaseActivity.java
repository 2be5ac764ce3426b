/*
 * A shared base for the app's activities. On a fresh create it registers with EventBus and
 * AppManager, sets the layout from getLayoutResId unless a subclass asked to do that itself, and
 * runs initData, initViews and initRequests unless told to defer them. An instance restored from
 * saved state is finished at once instead. The navigation helpers build Intents that carry one
 * BaseExtra under a single shared extra name, and add flags unless given FLAG_ACTIVITY_NO_FLAG.
 * Start and finish transition hooks run after startActivity and finish. A FinishSelfEvent posted
 * on the default bus closes the activity.
 */
package com.weldelio.wallet.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldelio.wallet.model.event.FinishSelfEvent;
import com.weldelio.wallet.model.extra.base.BaseExtra;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;

import de.greenrobot.event.EventBus;

/**
 * 类描述：Activity基类<br/>
 */
public abstract class BaseActivity extends AppCompatActivity
{
    /**
     * Sentinel for the flags argument that means "add nothing"; createJumpIntentWidthDataAndFlags
     * skips addFlags when it sees it.
     */
    public static final int FLAG_ACTIVITY_NO_FLAG = -1;
    protected String        mName;
    protected BaseActivity  mActivity;
    /**
     * When true, onCreate does not call dependToSetContentView. Set it before super.onCreate,
     * because onCreate reads it only then.
     */
    protected boolean       hasTitleBar;
    /**
     * When true, onCreate skips otherInit and the subclass must call it later itself, as
     * BaseWebViewActivity does once its WebView is ready.
     */
    protected boolean       delayOtherInit;

    public BaseActivity()
    {
        // getClass returns the runtime subclass, so mName holds the concrete activity's simple
        // name, not "BaseActivity".
        mName = getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A recreated instance is closed rather than rebuilt. This path registers nothing, and
        // finish still runs processDefaultFinishTransition.
        if (savedInstanceState != null)
        {
            finish();
        }
        else
        {
            mActivity = this;
            // Registration lets onEventMainThread receive FinishSelfEvent; onDestroy undoes it.
            EventBus.getDefault().register(this);
            AppManager.getInstance().addActivity(this);
            if (!hasTitleBar)
            {
                dependToSetContentView();
            }
            if (!delayOtherInit)
            {
                otherInit();
            }
        }
    }

    /**
     * 设置layout布局
     */
    protected void dependToSetContentView()
    {
        int layoutResId = getLayoutResId();
        // Zero or a negative id means no layout, so a subclass can return 0 and set its content
        // some other way.
        if (layoutResId > 0)
        {
            setContentView(layoutResId);
        }
    }

    /**
     * LayoutResId
     */
    public abstract int getLayoutResId();

    @Override
    protected void onDestroy()
    {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * 设置是否有标题栏
     */
    protected void setHasTitleBar(boolean hasTitleBar)
    {
        this.hasTitleBar = hasTitleBar;
    }

    /**
     * 设置延迟初始化
     */
    protected void setDelayOtherInit(boolean delayOtherInit)
    {
        this.delayOtherInit = delayOtherInit;
    }

    protected Intent createJumpIntent(Class<?> targetClazz)
    {
        return new Intent(this, targetClazz);
    }

    protected <T extends BaseExtra> Intent createJumpIntentWidthData(Class<?> targetClazz, T baseExtra)
    {
        return autoCreateExtraIntent(createJumpIntent(targetClazz), baseExtra);
    }

    /**
     * A null baseExtra gives a plain Intent with no extra; otherwise the extra is attached. Flags
     * are then added, so passing Intent.FLAG_ACTIVITY_CLEAR_TOP yields an Intent with that flag,
     * while FLAG_ACTIVITY_NO_FLAG leaves the flags untouched.
     */
    protected <T extends BaseExtra> Intent createJumpIntentWidthDataAndFlags(Class<?> targetClazz, T baseExtra, int flags)
    {
        Intent result;
        if (baseExtra == null)
        {
            result = createJumpIntent(targetClazz);
        }
        else
        {
            result = createJumpIntentWidthData(targetClazz, baseExtra);
        }
        if (flags != FLAG_ACTIVITY_NO_FLAG)
        {
            result.addFlags(flags);
        }
        return result;
    }

    protected <T extends BaseExtra> Intent createDataIntent(T baseExtra)
    {
        return autoCreateExtraIntent(new Intent(), baseExtra);
    }

    protected <T extends BaseExtra> Intent autoCreateExtraIntent(Intent intent, T baseExtra)
    {
        // The key is chosen lazily on first use and kept statically on BaseExtra, so every
        // activity writes under the same name. Readers must pass BaseExtra.getExtraName() to
        // getIntentExtra to find it.
        if (BaseExtra.getExtraName() == null)
        {
            BaseExtra.setExtraName(CheckUtils.nextExtraName());
        }
        intent.putExtra(BaseExtra.getExtraName(), baseExtra);
        return intent;
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseExtra> T getIntentExtra(String extraName)
    {
        return getIntentExtra(getIntent(), extraName);
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseExtra> T getIntentExtra(Intent data, String extraName)
    {
        // The unchecked cast means a wrong T only fails when the caller assigns the result; a null
        // Intent gives null.
        return (T) (data != null ? data.getSerializableExtra(extraName) : null);
    }

    public <T extends BaseExtra> void simpleSetResult(int resultCode, T baseExtra)
    {
        Intent data = createDataIntent(baseExtra);
        setResult(resultCode, data);
    }

    public void processDefaultFinishTransition()
    {
    }

    /**
     * The hook runs after super.finish so subclasses can override processDefaultFinishTransition
     * to apply an exit animation.
     */
    @Override
    public void finish()
    {
        super.finish();
        processDefaultFinishTransition();
    }

    /**
     * Bypasses the finish hook; the finishAfterStart helpers use it so only the start transition
     * of the new screen applies.
     */
    public void rawFinish()
    {
        super.finish();
    }

    public void processDefaultStartTransition()
    {
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
        processDefaultStartTransition();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        super.startActivityForResult(intent, requestCode);
        processDefaultStartTransition();
    }

    public <T extends BaseExtra> void startActivityWithDataAndFlags(Class<?> targetClazz, T baseExtra, int flags)
    {
        startActivity(createJumpIntentWidthDataAndFlags(targetClazz, baseExtra, flags));
    }

    public <T extends BaseExtra> void startActivityWithDataAndFlagsForResult(Class<?> targetClazz, T baseExtra, int flags, int requestCode)
    {
        startActivityForResult(createJumpIntentWidthDataAndFlags(targetClazz, baseExtra, flags), requestCode);
    }

    /**
     * For example, quickStartActivity(Target.class, true) starts Target with no extra and no
     * flags, then closes this screen without the finish transition.
     */
    public void quickStartActivity(Class<?> targetClazz, boolean finishAfterStart)
    {
        this.startActivityWithDataAndFlags(targetClazz, null, FLAG_ACTIVITY_NO_FLAG);
        if (finishAfterStart)
        {
            rawFinish();
        }
    }

    public void quickStartActivityForResult(Class<?> targetClazz, int requestCode, boolean finishAfterStart)
    {
        this.startActivityWithDataAndFlagsForResult(targetClazz, null, FLAG_ACTIVITY_NO_FLAG, requestCode);
        if (finishAfterStart)
        {
            rawFinish();
        }
    }

    public <T extends BaseExtra> void startActivityWithData(Class<?> targetClazz, T baseExtra, boolean finishAfterStart)
    {
        this.startActivityWithDataAndFlags(targetClazz, baseExtra, FLAG_ACTIVITY_NO_FLAG);
        if (finishAfterStart)
        {
            rawFinish();
        }
    }

    public <T extends BaseExtra> void startActivityForResultWithData(Class<?> targetClazz, T baseExtra, int requestCode, boolean finishAfterStart)
    {
        this.startActivityWithDataAndFlagsForResult(targetClazz, baseExtra, FLAG_ACTIVITY_NO_FLAG, requestCode);
        if (finishAfterStart)
        {
            rawFinish();
        }
    }

    public void quickStartActivity(Class<?> targetClazz)
    {
        quickStartActivity(targetClazz, false);
    }

    public void quickStartActivityForResult(Class<?> targetClazz, int requestCode)
    {
        quickStartActivityForResult(targetClazz, requestCode, false);
    }

    public <T extends BaseExtra> void startActivityWithData(Class<?> targetClazz, T baseExtra)
    {
        startActivityWithData(targetClazz, baseExtra, false);
    }

    public <T extends BaseExtra> void startActivityForResultWithData(Class<?> targetClazz, T baseExtra, int requestCode)
    {
        startActivityForResultWithData(targetClazz, baseExtra, requestCode, false);
    }

    /**
     * Fixed order: data is prepared before views are built, and views exist before requests, whose
     * results may touch them.
     */
    protected void otherInit()
    {
        initData();
        initViews();
        initRequests();
    }

    protected void initData()
    {
    }

    protected void initViews()
    {
    }

    protected void initRequests()
    {
    }

    //*********************************events
    public void onEventMainThread(FinishSelfEvent event)
    {
        // EventBus 2 finds this handler by its method name and calls it on the main thread, so one
        // posted FinishSelfEvent closes every registered activity.
        finish();
    }
}
