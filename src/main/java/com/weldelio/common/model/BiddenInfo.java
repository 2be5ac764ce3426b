/*
 * Holds one quote from a list of quotes, and offers getters but no setters, so it is read-only
 * from outside.
 */
package com.weldelio.common.model;

import java.io.Serializable;

public class BiddenInfo implements Serializable {

    /**
     * Used as the initial driver name, so a quote whose name is never filled in reports this
     * placeholder.
     */
    public static final String DEFAULT_DRIVER_NAME = "匿名用户";
    private static final long serialVersionUID = -7152033254644503130L;
    //货源详情里头报价 的对象
    private String preOrderId;//	预报价的订单id
    private String transportFee;//	报价
    private String quotesTime;//	时间
    /**
     * Initialized on every construction, and never reassigned by code in this class, so a new
     * instance reports the placeholder rather than null.
     */
    private String driverName = DEFAULT_DRIVER_NAME;//	司机名称 或者 匿名用户
    private String driverMobile;//	司机电话 或者 匿名用户
    private String version;//版本号

    public BiddenInfo() {
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getQuotesTime() {
        return quotesTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Wraps each value in quotes, so a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "BiddenInfo{" +
                "preOrderId='" + preOrderId + '\'' +
                ", transportFee='" + transportFee + '\'' +
                ", quotesTime='" + quotesTime + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
