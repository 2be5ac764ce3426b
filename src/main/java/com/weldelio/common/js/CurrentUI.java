/*
 * Looks up a view on the held Activity by turning a resource id name into an id and casting the
 * found view to MyView. Any exception during the lookup is logged and gives a null result.
 */
package com.weldelio.common.js;

import android.app.Activity;

import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;

/**
 * 功能描述：当前UI操作类
 */
public class CurrentUI {
    public Activity mActivity;

    public CurrentUI(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 根据组件的名字，获取当前页面上的组件
     *
     * @param strName 组件的名字
     */
    public MyView getItemByName(String strName) {
        MyView temp = null;

        try {
            int id = ResourceUtils.getIdByName(mActivity, "id", strName);
            // A view that is not a MyView throws ClassCastException here, which the catch turns
            // into null.
            temp = (MyView) mActivity.findViewById(id);
        } catch (Exception e) {
            Logger.i("===MyView===", e.getMessage());
        }

        return temp;
    }
}
