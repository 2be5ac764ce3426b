/*
 * Immutable bundle of the registration inputs. All of them are set once in the constructor and
 * exposed only through getters, so each later step reads the same values.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：注册流程Intent（实名认证、个人信息、证件照各步之间传递注册信息）
 */
public class RegisterExtra extends BaseExtra {

    private String mobile;
    private String checkCode;
    private String pwd;
    /**
     * 推荐人手机号
     */
    private String rmMobile;
    private String version;

    /**
     * All five arguments are Strings in a fixed order: mobile, check code, password, referrer
     * mobile, version. Swapping two of them still compiles.
     */
    public RegisterExtra(String mobile, String checkCode, String pwd, String rmMobile, String version) {
        this.mobile = mobile;
        this.checkCode = checkCode;
        this.pwd = pwd;
        this.rmMobile = rmMobile;
        this.version = version;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRmMobile() {
        return rmMobile;
    }

    public String getVersion() {
        return version;
    }
}
