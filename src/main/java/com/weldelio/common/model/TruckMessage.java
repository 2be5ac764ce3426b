/*
 * Push message built on JpushBaseMessage whose nested Data payload carries a business type and a
 * driver truck id.
 */
package com.weldelio.common.model;

public class TruckMessage extends JpushBaseMessage {
    private static final long serialVersionUID = 7633116648393910870L;

    private Data data;

    /**
     * Both getters return null when no payload is present, so to callers a missing payload looks
     * the same as an unset field.
     */
    public String getBusinessType() {
        return data == null ? null : data.getBusinessType();
    }

    public String getDriverTruckId() {
        return data == null ? null : data.getDriverTruckId();
    }

    /**
     * Declared as a non-static inner class, so each Data instance is bound to an enclosing
     * TruckMessage.
     */
    public class Data implements java.io.Serializable {
        private String businessType;
        private String driverTruckId;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }
    }
}
