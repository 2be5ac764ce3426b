/*
 * Read-only entry of strings: the class assigns no field, so values come only from reflective
 * parsing and a missing key reads as null.
 */
package com.weldelio.common.model;

/**
 * 服务网点列表项 of the phone book.
 */
public class ServiceStationListItemData {

    private String name;
    private String stationName;
    private String credit;
    private String commentLevel;
    private String headIconURL;
    private String headIconKey;
    /**
     * Two phone numbers are kept apart; either may be null or blank on its own, so a call list
     * should skip empty ones rather than dial them.
     */
    private String telephone1;
    private String telephone2;
    /**
     * address is returned as sent, with no trimming or joining to the station name.
     */
    private String address;

    public String getName() {
        return name;
    }

    public String getStationName() {
        return stationName;
    }

    public String getCredit() {
        return credit;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getHeadIconURL() {
        return headIconURL;
    }

    public String getHeadIconKey() {
        return headIconKey;
    }

    public String getTelephone1() {
        return telephone1;
    }

    public String getTelephone2() {
        return telephone2;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "ServiceStationListItemData [name=" + name + ", stationName=" + stationName
                + ", credit=" + credit + ", commentLevel=" + commentLevel
                + ", headIconURL=" + headIconURL + ", headIconKey=" + headIconKey
                + ", telephone1=" + telephone1 + ", telephone2=" + telephone2
                + ", address=" + address + "]";
    }
}
