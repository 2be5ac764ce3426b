/*
 * Carries one withdrawal order row as a serializable bean of eight string fields, each written by
 * its setter and read back by its getter. Every getter passes its field through CheckUtils.isEmpty
 * and returns "" in place of an empty value, so list code can show the fields without null checks.
 * Amounts and times stay as strings and are never parsed here.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

import java.io.Serializable;

/**
 * 提现订单信息
 * 
 */
public class CashOrderListItemInfo implements Serializable {
    
    private String walletid;
    private String cashorderid;
    private String cashamount;
    private String createtime;
    private String bankname;
    private String bankcardno;
    private String status;
    private String bankcode;
    
	public String getWalletid() {
		return CheckUtils.isEmpty(walletid) ? "" : walletid;
	}
	public void setWalletid(String walletid) {
		this.walletid = walletid;
	}
	public String getCashorderid() {
		return CheckUtils.isEmpty(cashorderid) ? "" : cashorderid;
	}
	public void setCashorderid(String cashorderid) {
		this.cashorderid = cashorderid;
	}
	/**
	 * The amount is kept as the received text, so callers that need arithmetic must parse it
	 * themselves, and an empty amount reaches them as "".
	 */
	public String getCashamount() {
		return CheckUtils.isEmpty(cashamount) ? "" : cashamount;
	}
	public void setCashamount(String cashamount) {
		this.cashamount = cashamount;
	}
	public String getCreatetime() {
		return CheckUtils.isEmpty(createtime) ? "" : createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getBankname() {
		return CheckUtils.isEmpty(bankname) ? "" : bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public String getBankcardno() {
		return CheckUtils.isEmpty(bankcardno) ? "" : bankcardno;
	}
	public void setBankcardno(String bankcardno) {
		this.bankcardno = bankcardno;
	}
	public String getStatus() {
		return CheckUtils.isEmpty(status) ? "" : status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBankcode() {
		return CheckUtils.isEmpty(bankcode) ? "" : bankcode;
	}
	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}
	
}
