/*
 * Edits a city-to-city order: it inherits every field of V3_AddOuterOrderParamsParameter and adds
 * orderId, serialNo and version, each null until its setter is called.
 */
package com.weldelio.shipper.net.request.params;

/**
 * 修改城际订单的订单内容：新增城际订单的全部字段（含 category），另加要修改的订单（orderId、serialNo、version）。
 */
public class V3_UpdateOuterOrderParamsParameter extends V3_AddOuterOrderParamsParameter {

    private static final long serialVersionUID = 1L;

    private String orderId;
    private String serialNo;
    private String version;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
