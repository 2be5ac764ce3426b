/*
 * Holds a payment-success entry's type, name and description as strings, each read as "" when
 * CheckUtils.isEmpty judges it empty.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class WalletPaySuccInfo {

	private String paysucctype;

	private String paysuccname;

	private String paysuccdesc;

	public String getPaysucctype() {
		return CheckUtils.isEmpty(paysucctype)?"":paysucctype;
	}

	public void setPaysucctype(String paysucctype) {
		this.paysucctype = paysucctype;
	}

	public String getPaysuccname() {
		return CheckUtils.isEmpty(paysuccname)?"":paysuccname;
	}

	public void setPaysuccname(String paysuccname) {
		this.paysuccname = paysuccname;
	}

	public String getPaysuccdesc() {
		return CheckUtils.isEmpty(paysuccdesc)?"":paysuccdesc;
	}

	public void setPaysuccdesc(String paysuccdesc) {
		this.paysuccdesc = paysuccdesc;
	}

	@Override
	public String toString() {
		// This reads the raw fields, so an unset value prints as null here even though its getter
		// returns "".
		return "WalletPaySuccInfo [paysucctype=" + paysucctype + ", paysuccname="
				+ paysuccname + ", paysuccdesc=" + paysuccdesc + "]";
	}

}
