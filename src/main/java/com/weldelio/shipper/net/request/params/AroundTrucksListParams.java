/*
 * Request params for the nearby truck list: the constructor passes AROUND_CARS_LIST to
 * CommonParams, and ParamsContent starts empty. Callers fill the destination, position, truck
 * filters, page and queryTime through getParameter() and its setters. Any value left unset stays
 * null, and every value is a String, including the page and the coordinates.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 周边车源列表：ownerTruckCommandV220.getNearbyTruckList
 */
public class AroundTrucksListParams extends CommonParams {

    /**
     * Created together with the params object, so getParameter() never returns null and callers
     * set values on this same instance.
     */
    private ParamsContent parameter = new ParamsContent();

    public AroundTrucksListParams() {
        super(UrlIdentifier.AROUND_CARS_LIST);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String destinationCityId;
        private String latitude;
        private String longitude;
        private String truckTypeId;
        private String truckLengthId;
        private String page;
        private String queryTime;

        public void setDestinationCityId(String destinationCityId) {
            this.destinationCityId = destinationCityId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        public void setTruckLengthId(String truckLengthId) {
            this.truckLengthId = truckLengthId;
        }

        /**
         * page is text, so a numeric page counter is converted, for example with String.valueOf(2)
         * giving "2", before it is set.
         */
        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }
    }
}
