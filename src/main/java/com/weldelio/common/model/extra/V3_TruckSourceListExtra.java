/*
 * A serializable carrier for truck-source list criteria: a truck type, start and end city and
 * district ids, the two city names, an order id, two coordinate pairs and an isInner string. Three
 * constructors fill overlapping subsets of these fields, and a field a constructor skips keeps its
 * default. Getters and setters read and replace each field one for one, with no checks or
 * conversion.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class V3_TruckSourceListExtra extends BaseExtra {
    private String truckTypeId;
    private String startSiteCityId;     //起始城市
    private String endSiteCityId;
    private String startSeconndCityId;  //起始区县
    private String endSecondId;
    private String fullnameS;           //城市名称
    private String fullnameE;
    private String orderId;
    /**
     * The four coordinate fields start as empty strings, not null, so a constructor that skips
     * them leaves them as "".
     */
    private String Lng = "";
    private String Lat = "";
    /**
     * Lng_ and Lat_ form a second coordinate pair. The code does not tie either pair to the start
     * or the end.
     */
    private String Lng_ = "";
    private String Lat_ = "";
    /**
     * Only the fourteen-argument constructor and the setter assign this field, so it is null in
     * any other case.
     */
    private String isInner;

    /**
     * Sets the ids, the names and orderId. The coordinates keep their "" defaults and isInner
     * stays null.
     */
    public V3_TruckSourceListExtra(String truckTypeId, String startSiteCityId, String endSiteCityId, String startSeconndCityId, String endSecondId, String fullnameS, String fullnameE, boolean isMatchTruck, String orderId) {
        this.truckTypeId = truckTypeId;
        this.startSiteCityId = startSiteCityId;
        this.endSiteCityId = endSiteCityId;
        this.startSeconndCityId = startSeconndCityId;
        this.endSecondId = endSecondId;
        this.fullnameS = fullnameS;
        this.fullnameE = fullnameE;
        this.orderId = orderId;
    }

    /**
     * Sets the ids, the names and both coordinate pairs, while orderId and isInner stay null. The
     * arguments are assigned directly, so passing null here replaces the "" default with null.
     */
    public V3_TruckSourceListExtra(String truckTypeId, String startSiteCityId, String endSiteCityId,
                                   String startSeconndCityId, String endSecondId, String fullnameS,
                                   String fullnameE, boolean isMatchTruck, String lng, String lat,
                                   String lng_, String lat_) {
        this.truckTypeId = truckTypeId;
        this.startSiteCityId = startSiteCityId;
        this.endSiteCityId = endSiteCityId;
        this.startSeconndCityId = startSeconndCityId;
        this.endSecondId = endSecondId;
        this.fullnameS = fullnameS;
        this.fullnameE = fullnameE;
        this.Lng = lng;
        this.Lat = lat;
        this.Lng_ = lng_;
        this.Lat_ = lat_;
    }

    /**
     * Sets every field. As above, a null coordinate argument overwrites the "" default.
     */
    public V3_TruckSourceListExtra(String truckTypeId, String startSiteCityId, String endSiteCityId, String startSeconndCityId,
                                   String endSecondId, String fullnameS, String fullnameE, boolean isMatchTruck, String orderId,
                                   String lng, String lat, String lng_, String lat_, String isInner) {
        this.truckTypeId = truckTypeId;
        this.startSiteCityId = startSiteCityId;
        this.endSiteCityId = endSiteCityId;
        this.startSeconndCityId = startSeconndCityId;
        this.endSecondId = endSecondId;
        this.fullnameS = fullnameS;
        this.fullnameE = fullnameE;
        this.orderId = orderId;
        this.Lng = lng;
        this.Lat = lat;
        this.Lng_ = lng_;
        this.Lat_ = lat_;
        this.isInner = isInner;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getStartSiteCityId() {
        return startSiteCityId;
    }

    public void setStartSiteCityId(String startSiteCityId) {
        this.startSiteCityId = startSiteCityId;
    }

    public String getStartSeconndCityId() {
        return startSeconndCityId;
    }

    public void setStartSeconndCityId(String startSeconndCityId) {
        this.startSeconndCityId = startSeconndCityId;
    }

    public String getEndSiteCityId() {
        return endSiteCityId;
    }

    public void setEndSiteCityId(String endSiteCityId) {
        this.endSiteCityId = endSiteCityId;
    }

    public String getEndSecondId() {
        return endSecondId;
    }

    public void setEndSecondId(String endSecondId) {
        this.endSecondId = endSecondId;
    }

    public String getFullnameS() {
        return fullnameS;
    }

    public void setFullnameS(String fullnameS) {
        this.fullnameS = fullnameS;
    }

    public String getFullnameE() {
        return fullnameE;
    }

    public void setFullnameE(String fullnameE) {
        this.fullnameE = fullnameE;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns whatever was last assigned, which is "" only if no constructor or setter replaced
     * the default.
     */
    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng_() {
        return Lng_;
    }

    public void setLng_(String lng_) {
        Lng_ = lng_;
    }

    public String getLat_() {
        return Lat_;
    }

    public void setLat_(String lat_) {
        Lat_ = lat_;
    }

    public String getIsInner() {
        return isInner;
    }

    public void setIsInner(String isInner) {
        this.isInner = isInner;
    }
}
