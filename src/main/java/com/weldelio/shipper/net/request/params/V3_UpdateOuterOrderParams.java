/*
 * Tags a request with the destination "orderCommand.updateOuterOrderInfo" and carries a
 * V3_UpdateOuterOrderParamsParameter that callers fill or replace. The holder starts as a fresh
 * empty instance, so getParameter returns null only if setParameter was given null.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 *  修改货单
*/
public class V3_UpdateOuterOrderParams extends CommonParams {
	private V3_UpdateOuterOrderParamsParameter parameter = new  V3_UpdateOuterOrderParamsParameter();

	public V3_UpdateOuterOrderParams() {
		super();
		setDestination("orderCommand.updateOuterOrderInfo");
	}
	public V3_UpdateOuterOrderParamsParameter getParameter() {
		return parameter;
	}

	public void setParameter(V3_UpdateOuterOrderParamsParameter parameter) {
		this.parameter = parameter;
	}
}
