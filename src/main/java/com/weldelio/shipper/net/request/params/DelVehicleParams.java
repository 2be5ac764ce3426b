/*
 * Wraps one ownerTruckId in a ParamsContent for the "truckCommand.removeOwnerTruck" command, which
 * is set through the inherited setDestination; toString prints the content and then the inherited
 * toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class DelVehicleParams extends CommonParams {

    public DelVehicleParams(String ownerTruckId) {
        // Replaces the empty content that the field initializer created before this body ran.
        parameter = new ParamsContent(ownerTruckId);
        setDestination("truckCommand.removeOwnerTruck");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "DelVehicleParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {
        private String ownerTruckId;
        public ParamsContent(){

        }

        public  ParamsContent(String ownerTruckId){
            this.ownerTruckId=ownerTruckId;
        }


        /**
         * Assigns ownerTruckId even though the method is named setPage; this content has no page
         * field.
         */
        public void setPage(String ownerTruckId) {
            this.ownerTruckId = ownerTruckId;
        }


        @Override
        public String toString() {
            return "ParamsContent{" +
                    "ownerTruckId='" + ownerTruckId + '\'' +
                    '}';
        }
    }
}
