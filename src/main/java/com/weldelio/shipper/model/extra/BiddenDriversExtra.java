/*
 * Wraps one GoodsDetailInfo. It is set only by the constructor, since there is no setter, and
 * toString prints it before the base class text.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.GoodsDetailInfo;
import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 设置内容：
 * 1.goodsInfo：货单信息。
 */
public class BiddenDriversExtra extends BaseExtra{


	/**
	 * 序列化识别码
	 */
	private static final long serialVersionUID = 3682531162566107766L;

	/**
	 * Holds whatever the constructor received, null included, for the life of the object.
	 */
	private GoodsDetailInfo goodsInfo;

	public BiddenDriversExtra(GoodsDetailInfo goodsInfo) {
		super();
		this.goodsInfo = goodsInfo;
	}


	public GoodsDetailInfo getGoodsInfo() {
		return goodsInfo;
	}


	@Override
	public String toString() {
		// The parent's toString output is appended after the closing brace, so the base fields
		// print outside this class's braces.
		return "BiddenDriversExtra{" +
				"goodsInfo=" + goodsInfo +
				"} " + super.toString();
	}
}
