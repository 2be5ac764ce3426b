/*
 * Carries a reply listing past shipment records, each pairing a receiving party with a departing
 * party. The outer getter reaches into the nested result and returns its list, or null if no
 * result exists. ReleaseHistoryItem is a plain holder of string fields, each with a getter and a
 * setter. It is a non-static inner class, so every instance keeps a reference to an enclosing
 * response and cannot be created without one.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

public class V3_ReleaseHistoryListResponse extends BaseResponse {
    /**
     * It is private and has no setter on the outer class, so only code inside this class or
     * reflective filling can assign it. Until then the outer getter returns null.
     */
    private Result result;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * later callers.
     */
    public ArrayList<ReleaseHistoryItem> getHistoryShipperList() {
        return result == null ? null : result.getHistoryShipperList();
    }

    /**
     * This is also a non-static inner class, and its setter lets the list be replaced after
     * construction.
     */
    public class Result {
        private ArrayList<ReleaseHistoryItem> historyShipperList;

        public ArrayList<ReleaseHistoryItem> getHistoryShipperList() {
            return historyShipperList;
        }

        public void setHistoryShipperList(ArrayList<ReleaseHistoryItem> historyShipperList) {
            this.historyShipperList = historyShipperList;
        }

    }

    public class ReleaseHistoryItem {

        /**
         * The receiving side holds a name, a mobile, two levels of city code and name, a detail
         * text and a coordinate pair, all kept as strings with no checks.
         */
        private String receiveName;
        private String receiveMobile;
        /**
         * The code and name for each city level are separate fields, so setting a code does not
         * change its name. Callers must keep the two in step themselves.
         */
        private String receiveCityCode;
        private String receiveSecondCityCode;
        private String receiveSecondCityName;
        private String receiveCityName;
        private String receiveCityNameDetail;
        /**
         * Coordinates are strings, so a caller needing numbers must parse them and handle null or
         * malformed text, since nothing here validates them.
         */
        private String receiveLongitude;
        private String receiveLatitude;
        /**
         * The departing side mirrors the receiving side field for field, so a new receive field
         * usually needs a matching depart field and accessor pair.
         */
        private String departName;
        private String departMobile;
        private String departCityCode;
        private String departSecondCityCode;
        private String departSecondCityName;
        private String departCityName;
        private String departCityNameDetail;
        private String departLongitude;
        private String departLatitude;
        /**
         * Kept as raw text in whatever format the reply carries; no parsing or time zone handling
         * happens here.
         */
        private String updateTime;

        /**
         * Each accessor below reads or writes exactly one field, with no conversion, trimming or
         * null check.
         */
        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }

        public String getReceiveCityCode() {
            return receiveCityCode;
        }

        public void setReceiveCityCode(String receiveCityCode) {
            this.receiveCityCode = receiveCityCode;
        }

        public String getReceiveSecondCityCode() {
            return receiveSecondCityCode;
        }

        public void setReceiveSecondCityCode(String receiveSecondCityCode) {
            this.receiveSecondCityCode = receiveSecondCityCode;
        }

        public String getReceiveSecondCityName() {
            return receiveSecondCityName;
        }

        public void setReceiveSecondCityName(String receiveSecondCityName) {
            this.receiveSecondCityName = receiveSecondCityName;
        }

        public String getReceiveCityName() {
            return receiveCityName;
        }

        public void setReceiveCityName(String receiveCityName) {
            this.receiveCityName = receiveCityName;
        }

        public String getReceiveCityNameDetail() {
            return receiveCityNameDetail;
        }

        public void setReceiveCityNameDetail(String receiveCityNameDetail) {
            this.receiveCityNameDetail = receiveCityNameDetail;
        }

        public String getReceiveLongitude() {
            return receiveLongitude;
        }

        public void setReceiveLongitude(String receiveLongitude) {
            this.receiveLongitude = receiveLongitude;
        }

        public String getReceiveLatitude() {
            return receiveLatitude;
        }

        public void setReceiveLatitude(String receiveLatitude) {
            this.receiveLatitude = receiveLatitude;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDepartMobile() {
            return departMobile;
        }

        public void setDepartMobile(String departMobile) {
            this.departMobile = departMobile;
        }

        public String getDepartCityCode() {
            return departCityCode;
        }

        public void setDepartCityCode(String departCityCode) {
            this.departCityCode = departCityCode;
        }

        public String getDepartSecondCityCode() {
            return departSecondCityCode;
        }

        public void setDepartSecondCityCode(String departSecondCityCode) {
            this.departSecondCityCode = departSecondCityCode;
        }

        public String getDepartSecondCityName() {
            return departSecondCityName;
        }

        public void setDepartSecondCityName(String departSecondCityName) {
            this.departSecondCityName = departSecondCityName;
        }

        public String getDepartCityName() {
            return departCityName;
        }

        public void setDepartCityName(String departCityName) {
            this.departCityName = departCityName;
        }

        public String getDepartCityNameDetail() {
            return departCityNameDetail;
        }

        public void setDepartCityNameDetail(String departCityNameDetail) {
            this.departCityNameDetail = departCityNameDetail;
        }

        public String getDepartLongitude() {
            return departLongitude;
        }

        public void setDepartLongitude(String departLongitude) {
            this.departLongitude = departLongitude;
        }

        public String getDepartLatitude() {
            return departLatitude;
        }

        public void setDepartLatitude(String departLatitude) {
            this.departLatitude = departLatitude;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

}
