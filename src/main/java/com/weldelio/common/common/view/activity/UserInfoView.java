/*
 * View contract for a user info screen: IListView list display plus user info and business line
 * callbacks.
 */
package com.weldelio.common.common.view.activity;

import com.weldelio.common.base.view.activity.IListView;
import com.weldelio.common.common.modle.bean.UserInfo;

public interface UserInfoView<D> extends IListView<D> {

    void setUserInfo(UserInfo userInfo);

    /**
     * 设置经营线路
     *
     * @param businessLine
     */
    void setBusinessLine(String businessLine);
}
