/*
 * Presenter that only hands its view and context to BasePresenter and adds no behaviour of its
 * own.
 */
package com.weldelio.common.common.presenter;

import android.content.Context;

import com.weldelio.common.base.presenter.BasePresenter;
import com.weldelio.common.base.view.activity.IView;

public class MyIntegralPresenter extends BasePresenter<IView> {

    public MyIntegralPresenter(IView mView, Context mContext) {
        super(mView, mContext);
    }
}
