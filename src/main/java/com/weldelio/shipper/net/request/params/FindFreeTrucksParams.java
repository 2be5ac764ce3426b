/*
 * Sets up the "truckCommand.findTrucks" command with an empty ParamsContent, which callers then
 * fill through getParameter and its setters. The constructor sets nothing except the command, so
 * any filter left unset stays null.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class FindFreeTrucksParams extends CommonParams {

    public FindFreeTrucksParams() {
        setDestination("truckCommand.findTrucks");
    }

    private ParamsContent parameter = new ParamsContent();

    /**
     * Returns the live content object rather than a copy, so setter calls on it change this
     * request.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * All seven fields are strings that start as null, and the only way to write them is through
     * these setters; there are no getters.
     */
    public class ParamsContent {

        private String departCityId;
        private String destinationCityId;
        private String truckType;
        private String truckLength;
        private String truckStatus;
        private String page;
        private String queryTime;

        public void setDepartCityId(String DepartCityId) {
            this.departCityId = DepartCityId;
        }
        public void setDestinationCityId(String DestinationCityId) {
            this.destinationCityId = DestinationCityId;
        }

        public void setTruckType(String truckType) {
            this.truckType = truckType;
        }

        public void setTruckLength(String truckLength) {
            this.truckLength = truckLength;
        }

        public void setTruckStatus(String truckStatus) {
            this.truckStatus = truckStatus;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }


    }


}
