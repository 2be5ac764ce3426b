/*
 * Holds one charge-list row as fifteen string fields. Each setter stores its value as given. Each
 * getter returns an empty string instead of the stored value whenever CheckUtils.isEmpty judges
 * the field empty. toString works from the raw fields rather than the getters, so it can show
 * values the getters hide.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring a serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or retyping a member changes that id, and copies
 * serialized before the change then fail to read back.
 */
public class WalletChargeListItemInfo implements Serializable{

	private String rechargeorderid;

	private String orderamount;

	private String bankcardno;

	private String bank;

	private String createtime;

	private String success;

	private String orderstatus;

	private String retmsg;

	private String bankcode;

	private String reservedmobile;

	private String paymentorderid;

	private String channelid;

	private String status;

	private String amount;

	private String tokenid;

	public String getRechargeorderid() {
		// Every getter in this class follows the same rule: if CheckUtils.isEmpty says the field
		// is empty, "" comes back instead of the field. A caller can therefore display or
		// concatenate the result without its own empty check.
		return CheckUtils.isEmpty(rechargeorderid)?"":rechargeorderid;
	}

	public void setRechargeorderid(String rechargeorderid) {
		// Setters do no checking or trimming. The empty-to-"" substitution happens on each read,
		// not on write, so the field itself keeps whatever was passed in.
		this.rechargeorderid = rechargeorderid;
	}

	public String getOrderamount() {
		// The amount is kept and returned as text. Any numeric parsing or formatting is left to
		// the caller, and the same holds for amount further down.
		return CheckUtils.isEmpty(orderamount)?"":orderamount;
	}

	public void setOrderamount(String orderamount) {
		this.orderamount = orderamount;
	}

	public String getBankcardno() {
		return CheckUtils.isEmpty(bankcardno)?"":bankcardno;
	}

	public void setBankcardno(String bankcardno) {
		this.bankcardno = bankcardno;
	}

	public String getBank() {
		return CheckUtils.isEmpty(bank)?"":bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getCreatetime() {
		return CheckUtils.isEmpty(createtime)?"":createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getSuccess() {
		return CheckUtils.isEmpty(success)?"":success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getOrderstatus() {
		return CheckUtils.isEmpty(orderstatus)?"":orderstatus;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getRetmsg() {
		return CheckUtils.isEmpty(retmsg)?"":retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getBankcode() {
		return CheckUtils.isEmpty(bankcode)?"":bankcode;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public String getReservedmobile() {
		return CheckUtils.isEmpty(reservedmobile)?"":reservedmobile;
	}

	public void setReservedmobile(String reservedmobile) {
		this.reservedmobile = reservedmobile;
	}

	public String getPaymentorderid() {
		return CheckUtils.isEmpty(paymentorderid)?"":paymentorderid;
	}

	public void setPaymentorderid(String paymentorderid) {
		this.paymentorderid = paymentorderid;
	}

	public String getChannelid() {
		return CheckUtils.isEmpty(channelid)?"":channelid;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public String getStatus() {
		return CheckUtils.isEmpty(status)?"":status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAmount() {
		return CheckUtils.isEmpty(amount)?"":amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getTokenid() {
		return CheckUtils.isEmpty(tokenid)?"":tokenid;
	}

	public void setTokenid(String tokenid) {
		this.tokenid = tokenid;
	}

	@Override
	public String toString() {
		// This reads the fields directly, not through the getters. A field that was never set
		// prints as "null", because Java string concatenation turns a null reference into that
		// text, where the getter would have returned "".
		return "WalletChargeListItemInfo [rechargeorderid=" + rechargeorderid
				+ ", orderamount=" + orderamount + ", bankcardno=" + bankcardno
				+ ", bank=" + bank + ", createtime=" + createtime + ", success="
				+ success + ", orderstatus=" + orderstatus + ", retmsg="
				+ retmsg + ", bankcode=" + bankcode + ", reservedmobile="
				+ reservedmobile + ", paymentorderid=" + paymentorderid
				+ ", channelid=" + channelid + ", status=" + status
				+ ", amount=" + amount + ", tokenid=" + tokenid + "]";
	}

}
