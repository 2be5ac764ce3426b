/*
 * Event that reports a selected goods type, whether that type was entered as a custom value, and
 * an opaque token. The two-argument constructor sends only the success flag and the token.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V4_GoodsTypeSelectedEvent extends BaseEvent {
    private String goodsType;  // 货物类型
    private Object TokenObj;

    // 货物类型是否为自定义
    private boolean isCustomPakingType;

    /**
     * The pakingType argument is stored in goodsType.
     */
    public V4_GoodsTypeSelectedEvent(boolean success, String pakingType, boolean isCustomPakingType, Object TokenObj) {
        super(success);
        this.goodsType = pakingType;
        this.TokenObj = TokenObj;
        this.isCustomPakingType = isCustomPakingType;
    }

    /**
     * Leaves goodsType null and isCustomPakingType false.
     */
    public V4_GoodsTypeSelectedEvent(boolean success, Object TokenObj) {
        super(success);
        this.TokenObj = TokenObj;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public boolean isCustomPakingType() {
        return isCustomPakingType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    /**
     * The setter name drops the is prefix, while the getter keeps it as isCustomPakingType.
     */
    public void setCustomPakingType(boolean customPakingType) {
        isCustomPakingType = customPakingType;
    }
}
