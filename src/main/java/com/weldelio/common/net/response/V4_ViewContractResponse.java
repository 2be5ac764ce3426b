/*
 * Carries a transport contract for viewing as a single Orderinfo result. It holds the contract
 * number, the fees, the departure and destination cities with addresses, driver and owner
 * identity, the plate, sender and receiver contacts, truck length and type, volume and weight. All
 * values are strings, so any fee total or weight calculation must parse them first and handle null
 * or non-numeric text. The result is read through getResult() and is null when the body has none.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 查看合同 (orderAttachmentCommand.viewContract).
 */
public class V4_ViewContractResponse extends BaseResponse {

    private Orderinfo result;

    public Orderinfo getResult() {
        return result;
    }

    /**
     * Orderinfo is Serializable but non-static, so serialising it also writes the enclosing
     * response. This works because BaseResponse is Serializable too; if the outer class were not
     * serialisable, the write would fail with NotSerializableException.
     */
    public class Orderinfo implements java.io.Serializable {
        /**
         * The fee fields are kept as separate strings; nothing here adds them up or checks that
         * they are numbers.
         */
        private String agencyFee;
        private String aheadFee;
        private String backFee;
        private String contractNo;
        private String deliveryFee;
        private String departCity;
        private String departContactsAddress;
        private String destinationCity;
        private String destinationContactsAddress;
        /**
         * Driver and owner identity numbers are held as plain strings, and toString writes them
         * out along with names and mobile numbers.
         */
        private String driverIdNo;
        private String driverMobile;
        private String driverName;
        private String freightFee;
        private String ownerIdNo;
        private String ownerName;
        private String plateNo;
        private String receiver;
        private String receiverMobile;
        private String sender;
        private String senderMobile;
        private String truckLength;
        private String truckType;
        /**
         * Volume and weight carry no unit field, so any unit exists only in the text the reply
         * supplies.
         */
        private String volume;
        private String weight;

        public String getAgencyFee() {
            return agencyFee;
        }

        public String getAheadFee() {
            return aheadFee;
        }

        public String getBackFee() {
            return backFee;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getDepartCity() {
            return departCity;
        }

        public String getDepartContactsAddress() {
            return departContactsAddress;
        }

        public String getDestinationCity() {
            return destinationCity;
        }

        public String getDestinationContactsAddress() {
            return destinationContactsAddress;
        }

        public String getDriverIdNo() {
            return driverIdNo;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getFreightFee() {
            return freightFee;
        }

        public String getOwnerIdNo() {
            return ownerIdNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public String getTruckLength() {
            return truckLength;
        }

        public String getTruckType() {
            return truckType;
        }

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }

        @Override
        public String toString() {
            // Prints every field, identity numbers and mobile numbers included, so logging an
            // Orderinfo writes all of them out.
            return "Orderinfo [agencyFee=" + agencyFee + ", aheadFee=" + aheadFee
                    + ", backFee=" + backFee + ", contractNo=" + contractNo
                    + ", deliveryFee=" + deliveryFee + ", departCity=" + departCity
                    + ", departContactsAddress=" + departContactsAddress
                    + ", destinationCity=" + destinationCity
                    + ", destinationContactsAddress=" + destinationContactsAddress
                    + ", driverIdNo=" + driverIdNo + ", driverMobile=" + driverMobile
                    + ", driverName=" + driverName + ", freightFee=" + freightFee
                    + ", ownerIdNo=" + ownerIdNo + ", ownerName=" + ownerName
                    + ", plateNo=" + plateNo + ", receiver=" + receiver
                    + ", receiverMobile=" + receiverMobile + ", sender=" + sender
                    + ", senderMobile=" + senderMobile + ", truckLength=" + truckLength
                    + ", truckType=" + truckType + ", volume=" + volume + ", weight=" + weight + "]";
        }
    }
}
