/*
 * Holder that extends no base event. It pairs the chosen area with a token object. Both are stored
 * and returned exactly as given, and both can be replaced through setters after construction.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.AreaInfo;

/**
 * 编辑初始地址 选择地区后 发送此事件
 *
 */
public class AreaSelectedEvent {

    private AreaInfo areaInfo;
    /**
     * Typed as Object and never inspected here, so any caller-supplied marker fits.
     */
    private Object tokenObj;

    public AreaSelectedEvent(AreaInfo areaInfo, Object tokenObj) {
        this.areaInfo = areaInfo;
        this.tokenObj = tokenObj;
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
