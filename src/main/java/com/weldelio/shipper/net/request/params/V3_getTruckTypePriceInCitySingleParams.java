/*
 * Requests the price of one truck type in one area. The constructor writes the area code and the
 * truck type id into the Parameter created with the object, then tags the request with the
 * destination "orderCommand.getTruckPriceList".
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 单个获取某一地区车型价格请求参数
 */
public class V3_getTruckTypePriceInCitySingleParams extends CommonParams {
    private Parameter parameter  = new Parameter();

    public V3_getTruckTypePriceInCitySingleParams(String cityCode, String truckTypeId){
        parameter.setCityCode(cityCode);
        parameter.setTruckTypeId(truckTypeId);
        setDestination("orderCommand.getTruckPriceList");
    }

    /**
     * Both fields have package access, so they can be read or written directly as well as through
     * the accessors.
     */
    public class Parameter{
        String cityCode;
        String truckTypeId;
        public String getCityCode() {
            return cityCode;
        }
        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
        public String getTruckTypeId() {
            return truckTypeId;
        }
        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }
    }
}
