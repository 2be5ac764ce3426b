/*
 * Wraps a single driverTruckInfoId in a ParamsContent and passes "truckCommand.addOwnerTruck" to
 * the inherited setDestination; toString prints the content followed by the inherited toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class AddUsualVehicleParams extends CommonParams {

    public AddUsualVehicleParams(String driverTruckInfoId) {
        // Overwrites the empty ParamsContent from the field initializer, which runs before this
        // constructor body.
        parameter = new ParamsContent(driverTruckInfoId);
        setDestination("truckCommand.addOwnerTruck");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "AddUsualVehicleParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {
        private String driverTruckInfoId;
        public ParamsContent(){

        }

        public  ParamsContent(String driverTruckInfoId){
            this.driverTruckInfoId=driverTruckInfoId;
        }


        /**
         * Assigns driverTruckInfoId, the only field in this class; there is no page value here.
         */
        public void setPage(String driverTruckInfoId) {
            this.driverTruckInfoId = driverTruckInfoId;
        }


        @Override
        public String toString() {
            return "ParamsContent{" +
                    "driverTruckInfoId='" + driverTruckInfoId + '\'' +
                    '}';
        }
    }
}
