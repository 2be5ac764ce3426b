/*
 * Gives activities a title bar stacked above their own layout, built in code rather than from XML.
 * onCreate builds the vertical root with createContentView and wires the back, home and right
 * listeners in baseInitTitleBar. Only then does it call BaseActivity.onCreate, so the subclass
 * hooks getTitleBarTheme, getLayoutResId and initTitleBar all run before the base class's own
 * creation work. A debounced listener maps the back icon to onBackPressed and the right text to
 * onDefaultRightClicked.
 */
package com.weldelio.wallet.ui.activity.titlebar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.weldelio.wallet.listener.base.DebounceClickListener;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.LayoutUtils;
import com.weldelio.wallet.utils.ResourceUtils;

public abstract class AutoTitleBarActivity extends BaseActivity {
    protected TitleBar mTitleBar;

    /**
     * Resolves both ids by name through the application context on each click; clicks on any other
     * view do nothing.
     */
    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == ResourceUtils.getIdByName(getApplication(),"id","iv_title_bar_back"))
                onBackPressed();
            else if (viewId == ResourceUtils.getIdByName(getApplication(),"id","tv_title_bar_right"))
                onDefaultRightClicked();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setHasTitleBar(true);
        setContentView(createContentView());
        baseInitTitleBar();
        super.onCreate(savedInstanceState);
    }



    protected View createContentView() {
		LinearLayout root = new LinearLayout(this);
		// -1 and -2 are the values of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the
		// title bar takes its natural height and the content fills the rest.
		LayoutUtils.setViewGroupParams(root, -1, -1);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundResource(android.R.color.white);

		mTitleBar = new TitleBar(this, getTitleBarTheme());
		LayoutUtils.setLinearParams(mTitleBar, -1, -2);

		View content = View.inflate(this, getLayoutResId(), null);
		LayoutUtils.setLinearParams(content, -1, -1);

		root.addView(mTitleBar);
		root.addView(content);
		return root;
	}

    protected void baseInitTitleBar() {
		mTitleBar.setBackClickListener(mOnClickListener);
		mTitleBar.setHomeClickListener(mOnClickListener);
		mTitleBar.setRightClickListener(mOnClickListener);
		// Runs after the three listeners are attached, so a subclass's setup sees a fully wired
		// title bar.
		initTitleBar();
	}

    protected abstract TitleBar.Theme getTitleBarTheme();

    protected abstract void initTitleBar();

    public TitleBar getTitleBar() {
		return mTitleBar;
	}

    public void hideTitleBar() {
		mTitleBar.setVisibility(View.GONE);
	}

    public void showTitleBar() {
		mTitleBar.setVisibility(View.VISIBLE);
	}

    public void onDefaultRightClicked(){}
}
