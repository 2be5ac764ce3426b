/*
 * Holds the recommender's phone, name, and icon key and URL. Every getter returns "" when
 * CheckUtils.isEmpty reports the field empty, so views can show it directly.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

/**
 * 推荐人信息
 *
 */
public class GetMyRecommenderResult {
    private String mobile; // 手机号码

    private String name; // 推荐人姓名

    private String iconKey; // 图标Key

    private String iconURL; // 图标图片地址

    public String getMobile() {
        return CheckUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return CheckUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconKey() {
        return CheckUtils.isEmpty(iconKey) ? "" : iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    /**
     * The URL and the key are stored separately, and either can be "" on its own, so check the one
     * you use.
     */
    public String getIconURL() {
        return CheckUtils.isEmpty(iconURL) ? "" : iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

}
