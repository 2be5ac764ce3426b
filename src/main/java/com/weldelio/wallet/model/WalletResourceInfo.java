/*
 * Holds a resource's name, code and description as strings, each read back as "" whenever
 * CheckUtils.isEmpty judges the stored value empty.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class WalletResourceInfo {
	
	private String name;
	
	private String code;
	
	private String describe;

	public String getName() {
		return CheckUtils.isEmpty(name)?"":name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return CheckUtils.isEmpty(code)?"":code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescribe() {
		return CheckUtils.isEmpty(describe)?"":describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	@Override
	public String toString() {
		// Uses the raw fields, so unset values print as null, unlike the getters.
		return "WalletResourceInfo [name=" + name + ", code=" + code
				+ ", describe=" + describe + "]";
	}

}
