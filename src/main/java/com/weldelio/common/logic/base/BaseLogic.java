/*
 * Base class for logic objects bound to a Context. It holds a ClipDialog used as the loading
 * indicator and an InputMethodManager for the soft keyboard. Results reach subscribers through
 * events on the default greenrobot EventBus. showProgress and dismissProgress implement
 * IProgressDisplay by showing or dismissing the dialog. The dialog methods cast mContext to
 * Activity, so they expect an Activity context. The delayed keyboard methods create a Handler with
 * no arguments, so they need a thread with a Looper.
 */
package com.weldelio.common.logic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weldelio.common.R;
import com.weldelio.common.model.event.LoadingFailEvent;
import com.weldelio.common.ui.dialog.ClipDialog;
import com.weldelio.common.utils.ResourceUtils;

import de.greenrobot.event.EventBus;

public class BaseLogic implements IProgressDisplay {

    /**
     * 显示输入法的延时
     */
    public static final int SOFT_INPUT_SHOWING_DELAY = 350;
    /**
     * 默认销毁时取消请求
     */
    protected boolean cancelRequestWhenDestroy = true;
    protected Context mContext;
    protected InputMethodManager mInputMethodManager;
    protected Dialog mLoadingTip;
    /**
     * Passed to every ClipDialog this class creates; the one-argument constructor sets it to true.
     */
    protected boolean finishWhileCancel;

    public BaseLogic(Context context) {
        this(context, true);
    }

    /**
     * Creates the dialog eagerly and calls getSystemService, so context must be non-null here,
     * even though later methods also check mContext for null.
     */
    public BaseLogic(Context context, boolean finishWhileCancel) {
        mContext = context;
        this.finishWhileCancel = finishWhileCancel;
        mLoadingTip = new ClipDialog(mContext, finishWhileCancel);
        mInputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 开启对话框
     *
     * @param isShow
     * @param strMsg
     */
    public void postEvent(boolean isShow, String strMsg) {
        if (mContext != null) {
            // The event carries the fully qualified class name of the context, e.g. the name of
            // the current Activity class.
            postEvent(new LoadingFailEvent(isShow, strMsg, (mContext.getClass().getName())));
        }
    }

    /**
     * 根据URL查询错误代码
     *
     * @param isShow
     * @param strMsg
     */
    public void postEvent(boolean isShow, String strMsg, String strUrl) {
        // strUrl must be non-null. If it contains the request_no_network text, the LoadingNo
        // message is chosen; otherwise LoadingError is chosen.
        if (strUrl.contains(ResourceUtils.getString(R.string.request_no_network))) {
            postEvent(isShow, ResourceUtils.getString(R.string.LoadingNo));
        } else {
            postEvent(isShow, ResourceUtils.getString(R.string.LoadingError));
        }
    }

    /**
     * If strUrl contains the no-network text, that text itself is returned. Otherwise the
     * REQUEST_FAILURE text is returned with the flag in brackets, e.g. flag 500 gives "...[500]".
     * strUrl must be non-null.
     */
    public String getMsg(String strUrl, int flag) {
        String strMsg = ResourceUtils.getString(R.string.request_no_network);
        if (strUrl.contains(strMsg)) {
            strMsg = strMsg;
        } else {
            strMsg = ResourceUtils.getString(R.string.REQUEST_FAILURE) + "[" + flag + "]";
        }
        return strMsg;
    }

    protected Intent createIntent(Class<?> targetClazz) {
        return new Intent(mContext, targetClazz);
    }

    @Override
    public void showProgress(Object... objs) {
        showOriginalProgress();
    }

    @Override
    public void dismissProgress(Object... objs) {
        dismissOriginalProgress();
    }

    public void onDestroy() {
        if (cancelRequestWhenDestroy) {
        }
    }

    /**
     * Rebuilds the dialog if it is null, then shows it only while the Activity is not finishing.
     * Any exception, including a failed Activity cast, is swallowed, so no dialog appears in that
     * case.
     */
    public void showOriginalProgress() {
        try {
            if (mLoadingTip == null && mContext != null) {
                mLoadingTip = new ClipDialog(mContext, finishWhileCancel);
            }
            if (mContext != null && mLoadingTip != null && !((Activity) mContext).isFinishing()) {
                mLoadingTip.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike showOriginalProgress, there is no try block here, so a context that is not an
     * Activity throws a ClassCastException from the cast.
     */
    public void dismissOriginalProgress() {


        //加载对话框存在且页面未结束时关闭对话框


        if (mLoadingTip != null && mContext != null && !((Activity) mContext).isFinishing()) {
            mLoadingTip.dismiss();
        }
    }

    public void showSoftInput(View view) {

        // SHOW_FORCED asks the input method to show the keyboard even if the user has not
        // explicitly requested it.
        mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftInputFromWindow(Activity activity) {
        // The keyboard is hidden through the window token of the focused view, so nothing happens
        // when no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void toggleSoftInput() {
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    public void showSoftInput(final View view, boolean showImmediately) {
        if (showImmediately) {
            showSoftInput(view);
        } else {
            // new Handler() binds to the calling thread's Looper, and the Runnable runs on that
            // thread after SOFT_INPUT_SHOWING_DELAY ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput(view);
                }
            }, SOFT_INPUT_SHOWING_DELAY);
        }
    }

    /**
     * Despite the parameter name, true hides the keyboard at once and false hides it after
     * SOFT_INPUT_SHOWING_DELAY ms.
     */
    public void hideSoftInputFromWindow(final Activity activity, boolean showImmediately) {
        if (showImmediately) {
            hideSoftInputFromWindow(activity);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSoftInputFromWindow(activity);
                }
            }, SOFT_INPUT_SHOWING_DELAY);

        }
    }

    public void toggleSoftInput(boolean showImmediately) {
        if (showImmediately) {
            toggleSoftInput();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleSoftInput();
                }
            }, SOFT_INPUT_SHOWING_DELAY);

        }
    }

    @SuppressWarnings("unused")
    protected boolean isSoftInputActive() {
        return mInputMethodManager.isActive();
    }

}
