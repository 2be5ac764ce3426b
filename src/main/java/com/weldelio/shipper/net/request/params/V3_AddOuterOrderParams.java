/*
 * Request for the order-creation command orderCommand.addOuterOrderInfo; its values sit in a
 * separate V3_AddOuterOrderParamsParameter that callers get, fill or replace.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_AddOuterOrderParams extends CommonParams
{
	
	public V3_AddOuterOrderParams() {
		super();
		setDestination("orderCommand.addOuterOrderInfo");
	}

	private V3_AddOuterOrderParamsParameter parameter = new V3_AddOuterOrderParamsParameter();

	public V3_AddOuterOrderParamsParameter getParameter()
	{
		return parameter;
	}

	public void setParameter(V3_AddOuterOrderParamsParameter parameter)
	{
		this.parameter = parameter;
	}
	
	
}
