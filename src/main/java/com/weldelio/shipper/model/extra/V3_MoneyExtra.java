/*
 * Holds four integer amounts and two integer flags as independent fields with plain getters and
 * setters, all starting at 0. Nothing here derives totalMoney from the other amounts, so callers
 * keep them consistent themselves.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 设置内容：
 * 1.totalMoney：总费用
 * 2.isTF:是否推荐好货
 * 3.tFMoney:推荐好货费用
 * 4.isDF：是否代付
 * 5.dFMoney：代付费用
 * 6.hDFMoney:货到付款费用
 *
 */
public class V3_MoneyExtra extends BaseExtra {
private int totalMoney;
private int tFMoney;
private int dFMoney;
	private int hDFMoney;
/**
 * An int rather than a boolean, and this class does not limit it to 0 or 1. The same holds for
 * isDF.
 */
private int isTF;
private int isDF;
	public int getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(int totalMoney) {
		this.totalMoney = totalMoney;
	}

	public int getTFMoney() {
		return tFMoney;
	}
	public void setTFMoney(int tFMoney) {
		this.tFMoney = tFMoney;
	}
	public int getDFMoney() {
		return dFMoney;
	}
	public void setDFMoney(int dFMoney) {
		this.dFMoney = dFMoney;
	}

	public int getHDFMoney() {
		return hDFMoney;
	}

	public void setHDFMoney(int hDFMoney) {
		this.hDFMoney = hDFMoney;
	}

	public int getIsTF() {
	return isTF;
}
public void setIsTF(int isTF) {
	this.isTF = isTF;
}
public int getIsDF() {
	return isDF;
}
public void setIsDF(int isDF) {
	this.isDF = isDF;
}

	
}
