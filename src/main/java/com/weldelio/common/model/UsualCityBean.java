/*
 * Mutable holder for a business line and its city identifier, both plain strings set at
 * construction and replaceable through setters.
 */
package com.weldelio.common.model;

public class UsualCityBean {


    private String businessLineCityId;
    private String businessLine;

    /**
     * Neither argument is checked, so either field can start out null.
     */
    public UsualCityBean(String businessLineCityId, String businessLine) {
        this.businessLineCityId = businessLineCityId;
        this.businessLine = businessLine;
    }

    public String getBusinessLineCityId() {
        return businessLineCityId;
    }

    public void setBusinessLineCityId(String businessLineCityId) {
        this.businessLineCityId = businessLineCityId;
    }

    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }
}
