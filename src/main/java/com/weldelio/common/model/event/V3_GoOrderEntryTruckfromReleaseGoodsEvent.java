/*
 * Holds only a success flag and the tip type in the inherited tag, written directly rather than
 * through a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 从发货页面跳转到车源列表页后  点击跳转到订单入口
 */
public class V3_GoOrderEntryTruckfromReleaseGoodsEvent extends BaseEvent {

    public V3_GoOrderEntryTruckfromReleaseGoodsEvent(boolean isSuccess, String mTipType) {
        this.success = isSuccess;
        this.tag = mTipType;
    }
}
