/*
 * Request params for the map view of nearby trucks: CommonParams receives AROUND_CARS_MAPS, and
 * the caller fills the position, destination, truck filters, cityId and baiduMapLevel through
 * getParameter(). Unlike the list params, it has no page or queryTime field, so this request
 * carries no paging.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 周边车源地图：ownerTruckCommandV220.getNearbyTruckListToMapV210
 */
public class AroundTrucksMapParams extends CommonParams {

    /**
     * Created together with the params object; the setters on the returned ParamsContent change
     * this request's values directly, and any value left unset stays null.
     */
    private ParamsContent parameter = new ParamsContent();

    public AroundTrucksMapParams() {
        super(UrlIdentifier.AROUND_CARS_MAPS);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String latitude;
        private String longitude;
        private String destinationCityId;
        private String truckTypeId;
        private String truckLengthId;
        private String cityId;
        private String baiduMapLevel;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setDestinationCityId(String destinationCityId) {
            this.destinationCityId = destinationCityId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        public void setTruckLengthId(String truckLengthId) {
            this.truckLengthId = truckLengthId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        /**
         * The map level is a String, so a numeric zoom value is converted before it is set.
         */
        public void setBaiduMapLevel(String baiduMapLevel) {
            this.baiduMapLevel = baiduMapLevel;
        }
    }
}
