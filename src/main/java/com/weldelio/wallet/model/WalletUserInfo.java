/*
 * Mutable holder for a wallet user's identity, balances and feature switches, all kept as Strings.
 * Setters store whatever they are given, and each getter passes its field through
 * CheckUtils.isEmpty, returning "" instead whenever that check holds. Callers reading through the
 * getters therefore get "" rather than whatever value that check treats as empty. toString depends
 * on walletid alone and prints the raw fields, not the getter results.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

/**
 * 钱包的用户信息
 */
public class WalletUserInfo {

    /**
     * walletid decides whether toString produces anything: when CheckUtils.isEmpty reports it
     * empty, the whole description is "" no matter what the other fields hold.
     */
    private String walletid;
    private String mobile;
    private String realname;
    private String certype;
    private String cerno;
    private String usernick;
    private String status;
    /**
     * The four amount fields are plain Strings; nothing in this class parses, validates or adds
     * them, so any number format or rounding is up to whoever reads them.
     */
    private String activeamount;
    private String freezeamount;
    private String cashamount;
    private String nocashamount;
    private String mobileattribution;
    /**
     * The flag and switch fields from here down are also Strings, and this class enforces no set
     * of allowed values on them; an unset flag reads back through its getter as "".
     */
    private String isflashed;
    private String qipswitch;
    private String haoygswitch;
    private String isopenpwdfree;
    private String isopenscan;
    private String isopeninvest;
    private String isopenloans;

    /**
     * Whatever CheckUtils.isEmpty treats as empty is replaced by "" here, and every getter in this
     * class follows the same pattern, so a change to that check changes all of them at once.
     */
    public String getWalletid() {
        return CheckUtils.isEmpty(walletid) ? "" : walletid;
    }

    /**
     * Setters do no checking or trimming; the value is kept exactly as passed and is only
     * normalised on the way out through the getter.
     */
    public void setWalletid(String walletid) {
        this.walletid = walletid;
    }

    public String getMobile() {
        return CheckUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return CheckUtils.isEmpty(realname) ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCertype() {
        return CheckUtils.isEmpty(certype) ? "" : certype;
    }

    public void setCertype(String certype) {
        this.certype = certype;
    }

    public String getCerno() {
        return CheckUtils.isEmpty(cerno) ? "" : cerno;
    }

    public void setCerno(String cerno) {
        this.cerno = cerno;
    }

    public String getUsernick() {
        return CheckUtils.isEmpty(usernick) ? "" : usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getStatus() {
        return CheckUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActiveamount() {
        return CheckUtils.isEmpty(activeamount) ? "" : activeamount;
    }

    public void setActiveamount(String activeamount) {
        this.activeamount = activeamount;
    }

    public String getFreezeamount() {
        return CheckUtils.isEmpty(freezeamount) ? "" : freezeamount;
    }

    public void setFreezeamount(String freezeamount) {
        this.freezeamount = freezeamount;
    }

    public String getCashamount() {
        return CheckUtils.isEmpty(cashamount) ? "" : cashamount;
    }

    public void setCashamount(String cashamount) {
        this.cashamount = cashamount;
    }

    public String getNocashamount() {
        return CheckUtils.isEmpty(nocashamount) ? "" : nocashamount;
    }

    public void setNocashamount(String nocashamount) {
        this.nocashamount = nocashamount;
    }

    public String getMobileattribution() {
        return CheckUtils.isEmpty(mobileattribution) ? "" : mobileattribution;
    }

    public void setMobileattribution(String mobileattribution) {
        this.mobileattribution = mobileattribution;
    }

    public String getIsflashed() {
        return CheckUtils.isEmpty(isflashed) ? "" : isflashed;
    }

    public void setIsflashed(String isflashed) {
        this.isflashed = isflashed;
    }

    public String getQipswitch() {
        return CheckUtils.isEmpty(qipswitch) ? "" : qipswitch;
    }

    public void setQipswitch(String qipswitch) {
        this.qipswitch = qipswitch;
    }

    public String getHaoygswitch() {
        return CheckUtils.isEmpty(haoygswitch) ? "" : haoygswitch;
    }

    public void setHaoygswitch(String haoygswitch) {
        this.haoygswitch = haoygswitch;
    }

    public String getIsopenpwdfree() {
        return CheckUtils.isEmpty(isopenpwdfree) ? "" : isopenpwdfree;
    }

    public void setIsopenpwdfree(String isopenpwdfree) {
        this.isopenpwdfree = isopenpwdfree;
    }

    public String getIsopenscan() {
        return CheckUtils.isEmpty(isopenscan) ? "" : isopenscan;
    }

    public void setIsopenscan(String isopenscan) {
        this.isopenscan = isopenscan;
    }

    public String getIsopeninvest() {
        return CheckUtils.isEmpty(isopeninvest) ? "" : isopeninvest;
    }

    public void setIsopeninvest(String isopeninvest) {
        this.isopeninvest = isopeninvest;
    }

    public String getIsopenloans() {
        return CheckUtils.isEmpty(isopenloans) ? "" : isopenloans;
    }

    public void setIsopenloans(String isopenloans) {
        this.isopenloans = isopenloans;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the getters, so an unset field shows up as
        // the text null here even though its getter would return "". An empty walletid yields just
        // "" for the whole string.
        return CheckUtils.isEmpty(walletid)? "" :
                "UserInfo{" +
                "walletid='" + walletid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realname='" + realname + '\'' +
                ", certype='" + certype + '\'' +
                ", cerno='" + cerno + '\'' +
                ", usernick='" + usernick + '\'' +
                ", status='" + status + '\'' +
                ", activeamount='" + activeamount + '\'' +
                ", freezeamount='" + freezeamount + '\'' +
                ", cashamount='" + cashamount + '\'' +
                ", nocashamount='" + nocashamount + '\'' +
                ", mobileattribution='" + mobileattribution + '\'' +
                ", isflashed='" + isflashed + '\'' +
                ", qipswitch='" + qipswitch + '\'' +
                ", haoygswitch='" + haoygswitch + '\'' +
                ", isopenpwdfree='" + isopenpwdfree + '\'' +
                ", isopenscan='" + isopenscan + '\'' +
                ", isopeninvest='" + isopeninvest + '\'' +
                ", isopenloans='" + isopenloans + '\'' +
                '}';
    }
}
