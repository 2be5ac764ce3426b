/*
 * Read-only name and ID number pair with no setters; toString prints idNo in full, so its output
 * includes the number.
 */
package com.weldelio.shipper.model;

/**
 * 协议双方的实名信息: name and ID card number.
 */
public class V3_GetUsersInfoData {

    private String name;
    private String idNo;

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    @Override
    public String toString() {
        return "V3_GetUsersInfoData [name=" + name + ", idNo=" + idNo + "]";
    }
}
