/*
 * Entry page for member welfare: it picks a title bar theme by user role and routes taps on its
 * two rows through one debounced click listener. Tapping the points mall row opens
 * MemberPointsMallActivity, and the default right-hand title bar action opens
 * ShareOrDownloadActivity.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

/**
 * 物流会员福利
 *
 */
public class MemberWelfareActivity extends CommonTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Driver users get the driver theme; every other user gets the shipper theme.
        return CMemoryData.isDriver() ?
                TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_member_welfare;
    }

    @Override
    protected void initTitleBar() {
        if (CMemoryData.isDriver()) {
        }
    }

    @Override
    protected void initViews() {
        RelativeLayout llMemberPointsMall = ButterKnife.findById(this, R.id.rl_member_points_mall);
        RelativeLayout llMagicalSurprise = ButterKnife.findById(this, R.id.rl_magical_surprise);
        // Both rows share one listener, which tells them apart by view id.
        llMemberPointsMall.setOnClickListener(mOnClickListener);
        llMagicalSurprise.setOnClickListener(mOnClickListener);
    }

    /**
     * 根据点击项名称判断,应该跳转的页面
     */
    private DebounceClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.rl_member_points_mall) {
                quickStartActivity(MemberPointsMallActivity.class);
            } else if (viewId == R.id.rl_magical_surprise) {
            }
        }
    };

    @Override
    public void onDefaultRightClicked() {
        quickStartActivity(ShareOrDownloadActivity.class);
    }
}
