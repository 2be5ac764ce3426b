/*
 * Presenter for the integral mall screen that gets the mall URL from the shared H5ParamsProvider
 * instance.
 */
package com.weldelio.common.common.presenter;

import android.content.Context;

import com.weldelio.common.base.presenter.BasePresenter;
import com.weldelio.common.common.view.activity.IntegerMallView;

public class IntegralMallPresenter extends BasePresenter<IntegerMallView>{
    public IntegralMallPresenter(IntegerMallView mView, Context mContext) {
        super(mView, mContext);
    }

    /**
     * Asks the provider on every call, passing the inherited mActivity; nothing is cached here.
     */
    public String getUrl(){
        return H5ParamsProvider.getInstance().getMallUrl(mActivity);
    }
}
