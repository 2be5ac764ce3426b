/*
 * Requests the truck type prices for one city. The constructor stores the city id in the Parameter
 * made with the object and tags the request with the destination "truckCommand.getTruckTypePrice".
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class V3_getTruckTypePriceInCityParams extends CommonParams {
    private Parameter parameter  = new Parameter();

    public V3_getTruckTypePriceInCityParams(String cityId){
        parameter.setCityId(cityId);
        setDestination("truckCommand.getTruckTypePrice");

    }

    /**
     * cityId has package access, so code in this package can reach it without the accessors.
     */
    public class Parameter{
        String cityId;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
