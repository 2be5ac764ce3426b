/*
 * Request for publishing a cargo order, tagged with the destination
 * "ownerOrderCommandV220.addOrder". Its payload is the V4_AddOrderParamsParameter created with the
 * object, or whatever instance setParameter puts in its place.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 发布货源
 */
public class V4_AddOrderParams extends CommonParams {

    private V4_AddOrderParamsParameter parameter = new V4_AddOrderParamsParameter();

    public V4_AddOrderParams() {

        setDestination("ownerOrderCommandV220.addOrder");
    }

    public V4_AddOrderParamsParameter getParameter() {
        return parameter;
    }

    public void setParameter(V4_AddOrderParamsParameter parameter) {
        this.parameter = parameter;
    }

}
