/*
 * Base helper that gives a screen's logic object a cancelable loading dialog, event posting on the
 * default EventBus, and soft keyboard control. The constructor builds the dialog and fetches the
 * InputMethodManager from the given context, and every keyboard method goes through that manager.
 * Each keyboard method with an isForce flag either acts at once or posts the same immediate action
 * through a new Handler after SOFT_INPUT_SHOWING_DELAY milliseconds.
 */
package com.weldelio.wallet.logic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weldelio.wallet.ui.dialog.ClipDialog;

import de.greenrobot.event.EventBus;

public class BaseLogic implements IProgressDisplay {

    /**
     * Delay in milliseconds for the non-forced keyboard calls.
     */
    public static final int SOFT_INPUT_SHOWING_DELAY = 350;

    protected Context mContext;
    protected Dialog mLoadingTip;

    protected InputMethodManager mInputMethodManager;

    protected boolean cancelRequestWhenDestroy = true;
    /**
     * Passed to ClipDialog both at construction and when showOriginalProgress rebuilds the dialog.
     */
    protected boolean finishWhileCancel;


    public BaseLogic(Context context, boolean mIsCancelFinish) {
        this.mContext = context;
        this.finishWhileCancel = mIsCancelFinish;
        mLoadingTip = new ClipDialog(mContext, mIsCancelFinish);
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Defaults finishWhileCancel to true.
     */
    public BaseLogic(Context context) {
        this(context, true);
    }


    /**
     * Delivered to every subscriber registered on the default EventBus instance.
     */
    public void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }

    protected Intent createIntent(Class<?> clazz) {
        return new Intent(mContext, clazz);
    }

    @Override
    public void showProgress(Object... params) {
        showOriginalProgress();
    }

    @Override
    public void dismissProgress(Object... params) {
        dismissOriginalProgress();
    }

    public void onDestroy() {
        if (cancelRequestWhenDestroy) {
        }
    }

    public void showOriginalProgress() {
        // Rebuilds the dialog if it was cleared, reusing the same finishWhileCancel flag.
        if (mLoadingTip == null)
            mLoadingTip = new ClipDialog(mContext, finishWhileCancel);
        mLoadingTip.show();
    }

    public void dismissOriginalProgress() {
        if (mLoadingTip != null)
            mLoadingTip.dismiss();
    }

    /**
     * 显示输入键盘
     */
    public void showSoftInput(View v) {
        mInputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 立即隐藏输入键盘
     */
    public void hideSoftInputFromWindow(Activity activity) {
        // The window token comes from the focused view, so hiding needs some view in the activity
        // to hold focus.
        View focus = activity.getCurrentFocus();
        // 没有获得焦点的控件时无需隐藏
        if (focus == null)
            return;
        IBinder token = focus.getWindowToken();
        mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void toggleSoftInput() {
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 显示输入键盘，isForce为false时延迟350ms
     */
    public void showSoftInput(View v, final boolean isForce) {
        if (isForce)
            showSoftInput(v);
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput(v);
                }
            }, SOFT_INPUT_SHOWING_DELAY);
    }

    /**
     * 隐藏输入键盘
     * @param isForce true则立即关闭
     */
    public void hideSoftInputFromWindow(final Activity activity,  boolean isForce) {
        if (isForce)
            hideSoftInputFromWindow(activity);
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSoftInputFromWindow(activity);
                }
            }, SOFT_INPUT_SHOWING_DELAY);
    }

    public void toggleSoftInput(boolean isForce) {
        if (isForce)
            toggleSoftInput();
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleSoftInput();
                }
            }, SOFT_INPUT_SHOWING_DELAY);

    }

    /**
     * 查询键盘输入框是否打开
     */
    protected boolean isSoftInputActivity() {
        // Reports the manager's isActive() state for any view, not for one particular view.
        return mInputMethodManager.isActive();
    }



}
