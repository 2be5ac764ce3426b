/*
 * Presents the anonymity switch. It asks ShipperCommand for the current setting or sends a new
 * one, and on each successful result drives the view. No state is kept here, since mView and
 * mApiCommand are the base presenter's fields set through the constructor.
 */
package com.weldelio.shipper.user.presenter;

import android.content.Context;

import com.weldelio.common.base.listener.ObserverOnResultListener;
import com.weldelio.common.base.presenter.BaseApiPresenter;
import com.weldelio.common.user.modle.response.GetAnonymousResponse;
import com.weldelio.shipper.user.model.params.SettingAnonymousParams;
import com.weldelio.shipper.user.model.serviceAPI.ShipperCommand;
import com.weldelio.shipper.user.view.activity.AnonymousSetView;

public class AnonymousSetPresenter extends BaseApiPresenter<AnonymousSetView, ShipperCommand> {

    public AnonymousSetPresenter(AnonymousSetView mView, Context mContext, ShipperCommand mApiCommand) {
        super(mView, mContext, mApiCommand);
    }

    /**
     * 实现开关设置
     */
    public void settingAnonymous(String isAnonymous) {
        // The caller's string is wrapped in SettingAnonymousParams as given. On success only the
        // image is refreshed, because the view already holds the toggled value.
        mApiCommand.settingAnonymous(new SettingAnonymousParams(isAnonymous), new ObserverOnResultListener<Object>() {
            @Override
            public void onResult(Object o) {
                mView.setImage();
            }
        });
    }

    /**
     * 获取隐私开关
     */
    public void getAnonymous() {
        mApiCommand.getAnonymous(new ObserverOnResultListener<GetAnonymousResponse>() {

            @Override
            public void onResult(GetAnonymousResponse getAnonymousResponse) {
                // These steps run only after the response arrives, in this order: the value is
                // applied, the checkbox listener is attached, then the image is refreshed.
                mView.setIsAnonymous(getAnonymousResponse.getIs_anonymous());
                mView.setCheckBoxListener();
                mView.setImage();
            }
        });
    }


}
