/*
 * Holds a list type, title and area for a phone book list screen. It declares no constructor, so
 * Java's default one leaves all three fields null until their setters run.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：RichPhoneBookListActivity所需的Intent数据
 */
public class RichPhoneBookListExtra extends BaseExtra {
    private RichPhoneBookType type;//列表的类型
    private String titleText;//列表的标题
    private AreaInfo areaInfo;

    public RichPhoneBookType getType() {
        return type;
    }

    public void setType(RichPhoneBookType type) {
        this.type = type;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    /**
     * Two list kinds; type is null until setType is called, and a switch on a null getType result
     * throws NullPointerException.
     */
    public static enum RichPhoneBookType {
        INFO_COMPANY,//车源合作方
        SERVICE_STATION //润滑油服务站
    }
}
