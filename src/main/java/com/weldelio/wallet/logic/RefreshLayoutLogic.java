/*
 * Drives a SwipeRefreshLayout's spinner through BaseLogic's progress hooks. The first argument to
 * showProgress or dismissProgress must be that layout, and the change is posted on it after a
 * delay.
 */
package com.weldelio.wallet.logic;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.utils.ObjectUtils;

public class RefreshLayoutLogic extends BaseLogic {

    /**
     * Showing waits 150 ms and hiding waits 500 ms, so a hide called right after a show still
     * takes effect last.
     */
    public static final int SHOW_DELAY_MILLS = 150;
    public static final int DISMISS_DELAY_MILLS = 500;

    public RefreshLayoutLogic(Context context) {
        super(context);
    }

    @Override
    public void showProgress(Object... objs) {
        setRefreshLayoutRefreshing(true, objs);
    }

    @Override
    public void dismissProgress(Object... objs) {
        setRefreshLayoutRefreshing(false, objs);
    }

    private void setRefreshLayoutRefreshing(final boolean isShow, Object... objects) {
        // A call with no arguments, or with a first argument of another type, is ignored.
        if (!ObjectUtils.isEmpty(objects) && objects[0] instanceof SwipeRefreshLayout) {
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) objects[0];
            int delayMills = isShow ? SHOW_DELAY_MILLS : DISMISS_DELAY_MILLS;
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(isShow);
                }
            }, delayMills);
        }
    }
}
