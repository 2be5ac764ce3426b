/*
 * Holds an area, a type code string and a title for a phone book list screen; it is filled either
 * all at once through the three-argument constructor or through the empty constructor and the
 * setters.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.extra.base.BaseExtra;

public class OtherPhoneBookListExtra extends BaseExtra {
    private AreaInfo areaInfo;
    private String type;//5 表示是货源的电话本订货  6 表示是车源的电话本订货
    private String titleText;

    public OtherPhoneBookListExtra(AreaInfo areaInfo, String type, String titleText) {
        this.areaInfo = areaInfo;
        this.type = type;
        this.titleText = titleText;
    }

    /**
     * With this constructor all three fields stay null until their setters are called, so readers
     * must handle null.
     */
    public OtherPhoneBookListExtra(){}
    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public String getType() {
        return type;
    }

    public String getTitleText() {
        return titleText;
    }
}
