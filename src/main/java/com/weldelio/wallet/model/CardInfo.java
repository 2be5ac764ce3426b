/*
 * Holds one bank card's details as a serializable data object, filled through setters or the
 * one-argument constructor. The getters for card number, bank name, bank code, card id, last card
 * number, mobile and card count return "" when CheckUtils.isEmpty reports the field empty. The
 * remaining getters return the stored field unchanged, so they can yield null. The class keeps two
 * separate card-number fields, cardno and bankcardno, and nothing copies one into the other.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

/**
 * 类功能: 银行卡信息Info类；
 * 
 */
public class CardInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
	private String bankname;
	private String bankcode;
	private String bankcardno;
	private String bankcardid;
	private String bankmobile;// 手机号
	private int isdefault;// 0：不是 1：默认
	private String validdate;
	private String bankcvv;
	private String idcardno;
	
	private String cardno;

	private String lastcardno;
	private String bankcardnum;

	/**
	 * Fills only cardno and leaves every other field at its default, so the empty-guarded string
	 * getters give "" and isdefault reads 0.
	 */
	public CardInfo(String strCardNo) {
		this.cardno = strCardNo;
	}

	public CardInfo() {
		super();
	}

	/**
	 * 方法功能: 获取卡号
	 * @return 银行卡号
	 */
	public String getCardNo() {
		return CheckUtils.isEmpty(cardno) ? "" : cardno;
	}

	public void setCardNo(String strCardNo) {
		this.cardno = strCardNo;
	}

	public String getBankName() {
		return CheckUtils.isEmpty(bankname) ? "" : bankname;
	}

	public void setBankName(String strBankName) {
		this.bankname = strBankName;
	}

	public String getBankCode() {
		return CheckUtils.isEmpty(bankcode) ? "" : bankcode;
	}

	public void setBankCode(String strBankCode) {
		this.bankcode = strBankCode;
	}

	public String getBankCardId() {
		return CheckUtils.isEmpty(bankcardid) ? "" : bankcardid;
	}

	public void setBankCardId(String strBankCardId) {
		this.bankcardid = strBankCardId;
	}

	public String getLastCardNo() {
		return CheckUtils.isEmpty(lastcardno) ? "" : lastcardno;
	}

	public void setLastCardNo(String strLastCardNo) {
		this.lastcardno = strLastCardNo;
	}
	
	public String getBankMobile()
	{
		return CheckUtils.isEmpty(bankmobile) ? "" : bankmobile;
	}

	public void setBankMobile(String strBankMobile) {
		this.bankmobile = strBankMobile;
	}

	public String getBankCardNum() {
		return CheckUtils.isEmpty(bankcardnum) ? "" : bankcardnum;
	}

	public void setBankCardNum(String strBankCardNum)
	{
		this.bankcardnum = strBankCardNum;
	}
	
	public String getBankcardno() {
		return bankcardno;
	}

	public void setBankcardno(String bankcardno) {
		this.bankcardno = bankcardno;
	}

	// 卡号后四位
	public String getBankLastNum(){
		return bankcardno.substring(bankcardno.length() - 4);
	}
	public int getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(int isdefault) {
		this.isdefault = isdefault;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	public String getBankcvv() {
		return bankcvv;
	}

	public void setBankcvv(String bankcvv) {
		this.bankcvv = bankcvv;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}

}
