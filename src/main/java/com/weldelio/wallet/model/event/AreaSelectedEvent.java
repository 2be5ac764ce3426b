/*
 * Pairs a chosen AreaInfo with an untyped tokenObj object; it does not extend BaseEvent, and both
 * values can be replaced after construction.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.common.model.AreaInfo;

/**
 * 地区选择后通知事件
 */
public class AreaSelectedEvent {
    private AreaInfo areaInfo;
    private Object tokenObj;

    /**
     * Both arguments are stored as given without any check, so a null for either is kept and later
     * returned by its getter.
     */
    public AreaSelectedEvent(AreaInfo areaInfo, Object tokenObjobj) {
        this.areaInfo = areaInfo;
        this.tokenObj = tokenObjobj;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }
}
