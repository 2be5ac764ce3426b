/*
 * Base activity for screens whose layout already contains a TitleBar with id customize_title_bar.
 * After the base onCreate it finds that bar, attaches a back listener and calls the subclass
 * initTitleBar. Unlike the auto variant it builds no view of its own and wires only the back
 * click.
 */
package com.weldelio.common.ui.activity.titlebar;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.widget.TitleBar;

/**
 * 自定义标题栏Activity
 */
public abstract class CustomizeTitleBarActivity extends BaseActivity {

    // ---------------- 视图 ----------------

    private TitleBar mTitleBar;

    // ---------------- 初始化 ----------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bar is looked up after super.onCreate, so the layout in place by then must hold it.
        mTitleBar = (TitleBar) ButterKnife.findById(this, R.id.customize_title_bar);

        baseInitTitleBar();
    }

    /**
     * 初始化标题栏
     */
    protected abstract void initTitleBar();


    // ---------------- 标题栏 ----------------

    /**
     * 基础标题栏初始化
     */
    protected void baseInitTitleBar() {
        mTitleBar.setBackClickListener(mOnClickListener);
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

    // ---------------- 事件监听器 ----------------

    /**
     * 默认点击事件监听器
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the back click is attached to this listener, so any click here acts as a normal
            // back press.
            onBackPressed();
        }
    };

}
