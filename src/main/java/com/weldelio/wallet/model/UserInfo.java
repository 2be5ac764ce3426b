/*
 * Holds a wallet user's account data as seventeen text properties, each with a getter and a
 * setter. Setters store values unchanged, and each getter returns "" instead of the stored value
 * when CheckUtils.isEmpty flags it. Balances such as activeAmount and freezeAmount, and the switch
 * and flag values, are kept as text with no parsing and no rules between fields. toString prints
 * all seventeen fields straight from storage.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class UserInfo {
	private String walletId;
	private String mobile;
	private String realName;
	private String cerType;
	private String cerNo;
	private String userNick;
	private String status;
	private String activeAmount;
	private String freezeAmount;
	private String cashAmount;
	private String noCashAmount;
	private String mobileAttribution;
	private String isFlashed;
	private String qipswitch;
	private String haoygswitch;
	/**
	 * The capitalized field names IsOpenPwdFree and IsOpenScan differ from the lowercase setter
	 * parameters, so those setters assign them without needing this.
	 */
	private String IsOpenPwdFree;
	private String IsOpenScan;

	/**
	 * Every field starts null until its setter is called.
	 */
	public UserInfo() {
	}

	public String getIsFlashed() {
		return CheckUtils.isEmpty(isFlashed) ? "" : isFlashed;
	}


	public void setIsFlashed(String isFlashed) {
		this.isFlashed = isFlashed;
	}


	public String getMobileAttribution() {
		return CheckUtils.isEmpty(mobileAttribution) ? "" : mobileAttribution;
	}


	public void setMobileAttribution(String mobileAttribution) {
		this.mobileAttribution = mobileAttribution;
	}


	public String getWalletId() {
		return CheckUtils.isEmpty(walletId) ? "" : walletId;
	}

	public void setWalletId(String strWalletId) {
		walletId = strWalletId;
	}

	public String getMobile() {
		return CheckUtils.isEmpty(mobile) ? "" : mobile;
	}

	public void setMobile(String strMobile) {
		mobile = strMobile;
	}

	public String getRealName() {
		return CheckUtils.isEmpty(realName) ? "" : realName;
	}

	public void setRealName(String strRealName) {
		realName = strRealName;
	}

	public String getCerType() {
		return CheckUtils.isEmpty(cerType) ? "" : cerType;
	}

	public void setCerType(String strCerType) {
		cerType = strCerType;
	}

	public String getCerNo() {
		return CheckUtils.isEmpty(cerNo) ? "" : cerNo;
	}

	public void setCerNo(String strCerNo) {
		cerNo = strCerNo;
	}

	public String getUserNick() {
		return CheckUtils.isEmpty(userNick) ? "" : userNick;
	}

	public void setUserNick(String strUserNick) {
		userNick = strUserNick;
	}

	public String getStatus() {
		return CheckUtils.isEmpty(status) ? "" : status;
	}

	public void setStatus(String strStatus) {
		status = strStatus;
	}

	/**
	 * The balance is text and is returned as given, so "100.00" comes back unchanged, with no
	 * numeric conversion and no check against freezeAmount or cashAmount.
	 */
	public String getActiveAmount() {
		return CheckUtils.isEmpty(activeAmount) ? "" : activeAmount;
	}

	public void setActiveAmount(String strActiveAmount) {
		activeAmount = strActiveAmount;
	}

	public String getFreezeAmount() {
		return CheckUtils.isEmpty(freezeAmount) ? "" : freezeAmount;
	}

	public void setFreezeAmount(String strFreezeAmount) {
		freezeAmount = strFreezeAmount;
	}

	public String getCashAmount() {
		return CheckUtils.isEmpty(cashAmount) ? "" : cashAmount;
	}

	public void setCashAmount(String strCashAmount) {
		cashAmount = strCashAmount;
	}

	public String getNoCashAmount() {
		return CheckUtils.isEmpty(noCashAmount) ? "" : noCashAmount;
	}

	public void setNoCashAmount(String strNoCashAmount) {
		noCashAmount = strNoCashAmount;
	}
	
	/**
	 * The switch value is whatever text the setter received; this class gives no meaning to any
	 * particular value.
	 */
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

	/**
	 * Reads the capitalized field and, like the others, returns "" when CheckUtils.isEmpty flags
	 * it.
	 */
	public String getIsOpenPwdFree() {
		return CheckUtils.isEmpty(IsOpenPwdFree) ? "" : IsOpenPwdFree;
	}

	public void setIsOpenPwdFree(String isOpenPwdFree) {
		IsOpenPwdFree = isOpenPwdFree;
	}

	public String getIsOpenScan() {
		return CheckUtils.isEmpty(IsOpenScan) ? "" : IsOpenScan;
	}

	public void setIsOpenScan(String isOpenScan) {
		IsOpenScan = isOpenScan;
	}



	/**
	 * Uses the raw fields rather than the getters, so unset values print as null rather than "".
	 */
	@Override
	public String toString() {
		return "UserInfo [walletId=" + walletId + ", mobile=" + mobile
				+ ", realName=" + realName + ", cerType=" + cerType
				+ ", cerNo=" + cerNo + ", userNick=" + userNick + ", status="
				+ status + ", activeAmount=" + activeAmount
				+ ", freezeAmount=" + freezeAmount + ", cashAmount="
				+ cashAmount + ", noCashAmount=" + noCashAmount
				+ ", mobileAttribution=" + mobileAttribution + ", isFlashed="
				+ isFlashed + ", qipswitch=" + qipswitch + ", haoygswitch="
				+ haoygswitch + ", IsOpenPwdFree=" + IsOpenPwdFree
				+ ", IsOpenScan=" + IsOpenScan + "]";
	}


}
