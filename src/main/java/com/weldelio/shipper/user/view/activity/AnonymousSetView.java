package com.weldelio.shipper.user.view.activity;

import com.weldelio.common.base.view.activity.IView;

/**
 * 描述：匿名设置view
 */
public interface AnonymousSetView extends IView {

    /**
     * 设置checkbox监听
     */
    void setCheckBoxListener();

    /**
     * 设置图片
     */
    void setImage();


    /**
     * 设置是否匿名
     * @param isAnonymous 是否匿名
     */
    void setIsAnonymous(boolean isAnonymous);
}
