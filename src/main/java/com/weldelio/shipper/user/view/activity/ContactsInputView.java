package com.weldelio.shipper.user.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.order_detail.modle.extra.CityAndLocationExtra;

/**
 * 描述 常用联系人新增view
 */

public interface ContactsInputView extends IView {

    /**
     * 设置标题
     * @param isCreate
     */
    void setTitleText(boolean isCreate);

    /**
     * 设置电话
     * @param phone
     */
    void setEditTextPhone(CharSequence phone);

    /**
     * 设置联系人
     * @param linkman
     */
    void setEditTextLinkman(CharSequence linkman);

    /**
     * 设置城市
     * @param city
     */
    void setTextViewCity(CharSequence city);

    /**
     * 设置地址
     * @param address
     */
    void setTextViewAddress(CharSequence address);

    /**
     * 设置地址实体
     * @param cityAndLocationExtra
     */
    void setCityAndLocationExtra(CityAndLocationExtra cityAndLocationExtra);

}
