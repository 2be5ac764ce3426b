/*
 * Holds wallet strings as an intent extra; the varargs constructor and setter keep the array they
 * receive, so a caller's later changes to it show through.
 */
package com.weldelio.wallet.model.extra;

import com.weldelio.wallet.model.extra.base.BaseExtra;

/**
 * 用于传递 钱包信息的Extra  
 * 
 *
 */
public class WalletInfoExtra extends BaseExtra {
	
	private String[] strInfo;
	
	public WalletInfoExtra(String... inCardInfo) {
		this.strInfo=inCardInfo;
	}
	
	public String[] getInfo(){
		return this.strInfo;
	}
	
	public void setInfo(String... inCardInfo){
		this.strInfo=inCardInfo;
	}


}
