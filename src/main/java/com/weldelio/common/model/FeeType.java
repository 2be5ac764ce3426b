/*
 * Lists the two fee types with their codes: "1" for the info fee, "2" for the transport fee.
 */
package com.weldelio.common.model;

/**
 * 费用类型（1 信息费 2 运费）
 */
public enum FeeType {
    TANSPORT_FEE("2"),//运费
    INFO_FEE("1");//信息费

    private String code;
    FeeType(String code){
        this.code=code;
    }

    public String getCode() {
        return code;
    }
}
