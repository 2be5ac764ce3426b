/*
 * Holds page configuration: a code, a name and a page address, plus addresses for invest
 * agreement, user agreement, help, introduce and introductory pages, a share page, and oil help
 * and agreement pages. The first three getters return "" when CheckUtils.isEmpty reports the field
 * empty. Every other getter returns a fixed built-in address instead, so screens receive a usable
 * page address even when the configuration never supplied one.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class GetPltH5ConfInfo {

    private String h5code;
    private String h5name;
    private String h5url;
    /**
     * Fields from here on start with a capital letter, so their setters can assign them without
     * this because the parameter names differ only in the case of the first letter.
     */
    private String InvAgreemUrl;
    private String InvUserAgreemUrl;
    private String InvHelpUrl;
    private String InvIntroduceUrl;
    private String InvIntroductoryUrl;
    private String ShareUrl;
    private String OilHelpUrl;
    private String OilAgreemUrl;

    public String getH5code() {
        return CheckUtils.isEmpty(h5code) ? "" : h5code;
    }

    public void setH5code(String h5code) {
        this.h5code = h5code;
    }

    public String getH5name() {
        return CheckUtils.isEmpty(h5name) ? "" : h5name;
    }

    public void setH5name(String h5name) {
        this.h5name = h5name;
    }

    public String getH5url() {
        return CheckUtils.isEmpty(h5url) ? "" : h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }


    /**
     * The fallback is chosen on every call, so setting an empty string later makes the getter
     * return the built-in address again rather than the empty value.
     */
    public String getInvAgreemUrl() {
        return CheckUtils.isEmpty(InvAgreemUrl) ? "http://203.0.113.10:807/pay/Invest/agreement.html" : InvAgreemUrl;
    }

    public void setInvAgreemUrl(String invAgreemUrl) {
        InvAgreemUrl = invAgreemUrl;
    }

    public String getInvUserAgreemUrl() {
        return CheckUtils.isEmpty(InvUserAgreemUrl) ? "http://203.0.113.10:807/pay/Invest/useragreement.html" : InvUserAgreemUrl;
    }

    public void setInvUserAgreemUrl(String invUserAgreemUrl) {
        InvUserAgreemUrl = invUserAgreemUrl;
    }

    public String getInvHelpUrl() {
        return CheckUtils.isEmpty(InvHelpUrl) ? "http://203.0.113.10:807/pay/Invest/help.html" : InvHelpUrl;
    }

    public void setInvHelpUrl(String invHelpUrl) {
        InvHelpUrl = invHelpUrl;
    }

    public String getInvIntroduceUrl() {
        return CheckUtils.isEmpty(InvIntroduceUrl) ? "http://203.0.113.10:807/pay/Invest/introduce.html" : InvIntroduceUrl;
    }

    public void setInvIntroduceUrl(String invIntroduceUrl) {
        InvIntroduceUrl = invIntroduceUrl;
    }

    public String getInvIntroductoryUrl() {
        return CheckUtils.isEmpty(InvIntroductoryUrl) ? "http://203.0.113.10:807/pay/Invest/introductory.html" : InvIntroductoryUrl;
    }

    public void setInvIntroductoryUrl(String invIntroductoryUrl) {
        InvIntroductoryUrl = invIntroductoryUrl;
    }

    public String getShareUrl() {
        // The built-in share address ends with "?", so query parameters can be appended directly
        // to the returned value.
        return CheckUtils.isEmpty(ShareUrl)? "http://h5.paysite.example/pay/share.html?":ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public String getOilHelpUrl() {
        return CheckUtils.isEmpty(OilHelpUrl) ? "http://203.0.113.10:807/oil/help.html" : OilHelpUrl;

    }

    public void setOilHelpUrl(String oilHelpUrl) {
        OilHelpUrl = oilHelpUrl;
    }

    public String getOilAgreemUrl() {
        return CheckUtils.isEmpty(OilAgreemUrl) ? "http://203.0.113.10:807/oil/agreement.html" : OilAgreemUrl;
    }

    public void setOilAgreemUrl(String oilAgreemUrl) {
        OilAgreemUrl = oilAgreemUrl;
    }

    /**
     * Prints the raw fields, not the getters, so an unset page shows as null here even though its
     * getter would return the built-in fallback.
     */
    @Override
    public String toString() {
        return "GetPltH5ConfInfo{" +
                "h5code='" + h5code + '\'' +
                ", h5name='" + h5name + '\'' +
                ", h5url='" + h5url + '\'' +
                ", InvAgreemUrl='" + InvAgreemUrl + '\'' +
                ", InvUserAgreemUrl='" + InvUserAgreemUrl + '\'' +
                ", InvHelpUrl='" + InvHelpUrl + '\'' +
                ", InvIntroduceUrl='" + InvIntroduceUrl + '\'' +
                ", InvIntroductoryUrl='" + InvIntroductoryUrl + '\'' +
                ", ShareUrl='" + ShareUrl + '\'' +
                ", OilHelpUrl='" + OilHelpUrl + '\'' +
                ", OilAgreemUrl='" + OilAgreemUrl + '\'' +
                '}';
    }
}
