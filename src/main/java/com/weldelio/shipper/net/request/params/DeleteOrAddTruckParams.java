/*
 * Holds a driverTruckId for the "ownerTruckCommand.updateFamiliarTruck" command. The constructor
 * builds the content and sets the command, and ParamsContent offers a getter and a setter for the
 * id.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * ownerTruckCommand.updateFamiliarTruck
 */
public class DeleteOrAddTruckParams extends CommonParams {

    public DeleteOrAddTruckParams(String driverTruckId) {
        // Replaces the empty ParamsContent made by the field initializer; a null id is kept as
        // null.
        parameter = new ParamsContent(driverTruckId);
        setDestination("ownerTruckCommand.updateFamiliarTruck");
    }

    private ParamsContent parameter = new ParamsContent();

    public class ParamsContent {
        private String driverTruckId;

        public ParamsContent(String driverTruckId){
            this.driverTruckId=driverTruckId;
        }
        public ParamsContent(){}

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        @Override
        public String toString() {
            return "ParamsContent [driverTruckId=" + driverTruckId + "]";
        }
    }
}
