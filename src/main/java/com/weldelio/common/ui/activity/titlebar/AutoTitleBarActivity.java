/*
 * Base activity that builds its whole screen in code: a vertical stack of a TitleBar, a
 * loading-error panel and the subclass layout from getLayoutResId. onCreate sets this view and
 * wires the bar's back, home and right clicks to one shared listener. It then calls the subclass
 * initTitleBar, all before BaseActivity.onCreate runs. Subclasses supply the bar theme and setup
 * and may override onDefaultRightClicked and onReloadClicked. LoadingFailEvent events tagged with
 * this activity's class name switch between the error panel and the content.
 */
package com.weldelio.common.ui.activity.titlebar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.event.LoadingFailEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.Logger;

/**
 * 自动标题栏Activity
 */
public abstract class AutoTitleBarActivity extends BaseActivity {

    // ---------------- 视图 ----------------

    protected TitleBar mTitleBar;
    /**
     * 加载失败
     */
    protected LinearLayout llLoadingError;
    /**
     * 重新加载提示
     */
    protected TextView tvLoadingError;
    /**
     * 点击重新加载
     */
    protected Button btnResetLoading;
    /**
     * 正常页面
     */
    protected View content;

    // ---------------- 变量 ----------------

    protected boolean allowChildrenSetContentView;//是否允许自己设置contentView

    // ---------------- 初始化 ----------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setHasTitleBar(true);

        // A subclass that opts out must set allowChildrenSetContentView before this point and
        // assign mTitleBar itself, because baseInitTitleBar uses it right after.
        if (!allowChildrenSetContentView) {
            setContentView(createContentView());
            // Injection follows setContentView so annotated views in the built tree can be found.
            ButterKnife.inject(this);
        }

        baseInitTitleBar();

        // The base onCreate runs last, after the view tree and title bar are ready.
        super.onCreate(savedInstanceState);
    }

    public void setAllowChildrenSetContentView(boolean allowChildrenSetContentView) {
        this.allowChildrenSetContentView = allowChildrenSetContentView;
    }

    protected View createContentView() {

        // 最外层
        LinearLayout llRoot = new LinearLayout(this);
        // The error panel and the content both fill the remaining height, so onEventMainThread and
        // setShowContent toggle which one is visible.
        LayoutUtils.setViewGroupParams(llRoot, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llRoot.setOrientation(LinearLayout.VERTICAL);
        llRoot.setBackgroundResource(R.color.white);

        // 标题
        mTitleBar = new TitleBar(this, getTitleBarTheme());
        LayoutUtils.setLinearParams(mTitleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 加载失败
        View rlLoadingError;
        // Driver and shipper use different error layouts that share the same view ids looked up
        // below.
        if (CMemoryData.isDriver()) {
            rlLoadingError = View.inflate(this, R.layout.activity_loading_error_driver, null);
        } else {
            rlLoadingError = View.inflate(this, R.layout.activity_loading_error_shipper, null);
        }

        llLoadingError = (LinearLayout) ButterKnife.findById(rlLoadingError, R.id.ll_loading_error);
        tvLoadingError = (TextView) ButterKnife.findById(rlLoadingError, R.id.tv_loadingError);
        btnResetLoading = (Button) ButterKnife.findById(rlLoadingError, R.id.btn_resetLoading);
        // Reload clicks go through the shared listener to onReloadClicked.
        btnResetLoading.setOnClickListener(mOnClickListener);

        LayoutUtils.setLinearParams(rlLoadingError, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // 内容
        content = View.inflate(this, getLayoutResId(), null);
        LayoutUtils.setLinearParams(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // 组装
        llRoot.addView(mTitleBar);
        llRoot.addView(rlLoadingError);
        llRoot.addView(content);

        return llRoot;
    }

    /**
     * 获取标题栏主题
     */
    protected abstract TitleBar.Theme getTitleBarTheme();

    /**
     * 初始化标题栏
     */
    protected abstract void initTitleBar();

    // ---------------- 标题栏 ----------------

    /**
     * 基础标题栏初始化
     */
    protected void baseInitTitleBar() {
        // Default listeners are attached before initTitleBar, so subclass setup runs with them
        // already in place.
        mTitleBar.setBackClickListener(mOnClickListener);
        mTitleBar.setHomeClickListener(mOnClickListener);
        mTitleBar.setRightClickListener(mOnClickListener);
        initTitleBar();
    }

    /**
     * 获取TitleBar
     */
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * 隐藏TitleBar
     */
    public void hideTitleBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 显示TitleBar
     */
    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏返回键
     */
    public void hideBack() {
        mTitleBar.hideBack();
    }

    /**
     * 右边键点击，默认空实现，子类可覆写
     */
    public void onDefaultRightClicked() {
    }

    /**
     * Hook for the reload button on the error panel; it does nothing by default.
     */
    public void onReloadClicked() {

    }

    // ---------------- 事件监听器 ----------------

    /**
     * 默认点击事件监听器
     */
    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            // Back performs the normal back press, then hides the soft keyboard.
            if (viewId == R.id.iv_title_bar_back) {//返回键
                onBackPressed();
                CheckUtils.hideIme(mActivity);
            } else if (viewId == R.id.tv_title_bar_home) {//主页
                // Home clears the task and starts the registered main activity; nothing happens
                // when no main class is registered.
                if (RespectiveData.getMainActivityClass() != null) {
                    ComponentUtils.clearTaskStartActivity(RespectiveData.getMainActivityClass());
                }
            } else if (viewId == R.id.fl_title_bar_right) {//右边键
                onDefaultRightClicked();
            } else if (viewId == R.id.btn_resetLoading) {//重试
                onReloadClicked();
            }
        }
    };

    /**
     * 是否由loadingError页面处理加载异常
     */
    protected boolean isSetContent = true;

    public void onEventMainThread(LoadingFailEvent event) {
        if (event != null) {
            Logger.i("====LoadingFailEvent====", event.getTag() + "｜" + mActivity.getClass().getName());
            // Acts only on events whose tag equals this activity's full class name, and only while
            // isSetContent is true, so an event tagged with another activity is skipped. The
            // message is set in both branches; isSuccess() true hides the content and shows the
            // error panel, false does the reverse.
            if (event.getTag().equals(mActivity.getClass().getName()) && isSetContent) {
                tvLoadingError.setText(event.getMsg());
                if (event.isSuccess()) {
                    content.setVisibility(View.GONE);
                    llLoadingError.setVisibility(View.VISIBLE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    llLoadingError.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 是否显示子View的内容
     */
    public void setShowContent(boolean isShow) {
        // Does nothing until content has been created by createContentView.
        if (content != null) {
            if (isShow) {
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置是否使用loadingError页面作为异常页面
     *
     * @param isContent false时不处理LoadingFailEvent
     */
    public void setIsSetContent(boolean isContent) {
        isSetContent = isContent;
    }
}
