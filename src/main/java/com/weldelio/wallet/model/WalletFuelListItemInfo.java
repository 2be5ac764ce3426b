/*
 * Carries one fuel-list row as a mix of int and String fields, with getters and setters that
 * neither check nor convert anything. Unlike the models here that wrap reads in
 * CheckUtils.isEmpty, these getters hand back exactly what is stored: unset String fields read as
 * null and unset int fields read as 0. There is no toString, so printing an instance gives
 * Object's class-name-and-hash text rather than field values.
 */
package com.weldelio.wallet.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so any change to the field list changes the
 * computed id and breaks reading older serialized copies.
 */
public class WalletFuelListItemInfo implements Serializable {

	/**
	 * The int fields default to 0, so an id, walletid or cardtype that was never set cannot be
	 * told apart from one set to 0.
	 */
	private int id;

	private String orderid;

	private int walletid;

	private int cardtype;

	private String cardno;

	/**
	 * paymoney is text while chargemoney is an int. The two amounts therefore arrive in different
	 * forms, and chargemoney can hold only whole numbers with no fraction.
	 */
	private String paymoney;

	private int paychannel;

	private int chargemoney;

	/**
	 * orderstatus and refundstatus are bare int codes with no constants or checks here. An unset
	 * status reads as 0, the same as a status set to 0.
	 */
	private int orderstatus;

	private String createtime;

	private String succtime;

	private String chargetime;

	private String chargeopuser;

	private String cardpwd;

	private int refundstatus;

	private String refundresult;

	private String refundproved;

	private String refundtime;

	private String refundaudittime;

	private String refundopuser;

	private String remark;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOrderid() {
		// Returns the stored reference unchanged; null is possible when the setter was never
		// called or was given null, so callers must check before using it.
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public int getWalletid() {
		return walletid;
	}

	public void setWalletid(int walletid) {
		this.walletid = walletid;
	}

	public int getCardtype() {
		return cardtype;
	}

	public void setCardtype(int cardtype) {
		this.cardtype = cardtype;
	}

	public String getCardno() {
		return cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getPaymoney() {
		return paymoney;
	}

	public void setPaymoney(String paymoney) {
		this.paymoney = paymoney;
	}

	public int getPaychannel() {
		return paychannel;
	}

	public void setPaychannel(int paychannel) {
		this.paychannel = paychannel;
	}

	public int getChargemoney() {
		return chargemoney;
	}

	public void setChargemoney(int chargemoney) {
		this.chargemoney = chargemoney;
	}

	public int getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatus(int orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getSucctime() {
		return succtime;
	}

	public void setSucctime(String succtime) {
		this.succtime = succtime;
	}

	public String getChargetime() {
		return chargetime;
	}

	public void setChargetime(String chargetime) {
		this.chargetime = chargetime;
	}

	public String getChargeopuser() {
		return chargeopuser;
	}

	public void setChargeopuser(String chargeopuser) {
		this.chargeopuser = chargeopuser;
	}

	public String getCardpwd() {
		return cardpwd;
	}

	public void setCardpwd(String cardpwd) {
		this.cardpwd = cardpwd;
	}

	public int getRefundstatus() {
		return refundstatus;
	}

	public void setRefundstatus(int refundstatus) {
		this.refundstatus = refundstatus;
	}

	public String getRefundresult() {
		return refundresult;
	}

	public void setRefundresult(String refundresult) {
		this.refundresult = refundresult;
	}

	public String getRefundproved() {
		return refundproved;
	}

	public void setRefundproved(String refundproved) {
		this.refundproved = refundproved;
	}

	public String getRefundtime() {
		return refundtime;
	}

	public void setRefundtime(String refundtime) {
		this.refundtime = refundtime;
	}

	public String getRefundaudittime() {
		return refundaudittime;
	}

	public void setRefundaudittime(String refundaudittime) {
		this.refundaudittime = refundaudittime;
	}

	public String getRefundopuser() {
		return refundopuser;
	}

	public void setRefundopuser(String refundopuser) {
		this.refundopuser = refundopuser;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
