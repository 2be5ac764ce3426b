/*
 * Request for editing a published order, tagged with the destination
 * "ownerOrderCommandV220.updateOrder". Callers fill the V4_UpdateOrderParamsParameter made with
 * the object, or replace it through setParameter.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 修改货单
 */
public class V4_UpdateOrderParams extends CommonParams {
    
    private V4_UpdateOrderParamsParameter parameter = new V4_UpdateOrderParamsParameter();

    public V4_UpdateOrderParams() {
        super();
        setDestination("ownerOrderCommandV220.updateOrder");
    }

    public V4_UpdateOrderParamsParameter getParameter() {
        return parameter;
    }

    public void setParameter(V4_UpdateOrderParamsParameter parameter) {
        this.parameter = parameter;
    }
}
