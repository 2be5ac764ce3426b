/*
 * Carries the full detail of an intra-city order as one nested Result of string fields: places
 * with coordinates, sender and receiver, goods, fee, assigned driver and truck, remarks and
 * status. Callers get the Result through getResult() and read each field by getter. Most fields
 * are read-only. The driver and truck fields, isAssigned and loadDate also have setters, so a
 * Result that is already held can be updated in place.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 同城订单详情 (orderCommand.getInnerOrderInfoDetail).
 */
public class V3_GetInnerOrderDetailResponse extends BaseResponse {

    /**
     * Nothing in this class assigns result, so getResult() may return null. Check it before
     * reading any order field.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * A non-static inner class, so every Result is tied to an enclosing response instance. All
     * values, including numbers, coordinates and flags, are held as strings, and any of them may
     * be null.
     */
    public class Result {
        /**
         * Audio and picture remarks each come as a key string and a URL string in separate fields,
         * so either one can be null without the other.
         */
        private String audioRemarkKey;
        private String audioRemarkURL;
        private String category;
        private String createTime;
        /**
         * The departure point is split into three numbered parts plus a city id, free detail text
         * and a latitude and longitude, all as text. The destination fields below follow the same
         * shape.
         */
        private String depart1;
        private String depart2;
        private String depart3;
        private String departCityId;
        private String departDetail;
        /**
         * Coordinates are strings, so turning them into numbers needs a parse that handles null
         * and non-numeric text. Nothing here checks that a latitude and longitude pair is valid or
         * in the right order.
         */
        private String departLat;
        private String departLng;
        private String destination1;
        private String destination2;
        private String destination3;
        private String destinationCityId;
        private String destinationDetail;
        private String destinationLat;
        private String destinationLng;
        /**
         * distance, freightFee, preOrderTotal, volume and weight are also text, so summing or
         * comparing them requires parsing first. Compared as strings, "9" sorts after "10".
         */
        private String distance;
        /**
         * The driver and truck fields have setters that store the given value as is, with no
         * check. Passing null clears the field.
         */
        private String driverId;
        private String driverMobile;
        private String driverName;
        private String driverTruckId;
        private String freightFee;
        private String isAssigned;
        private String loadDate;
        private String loadType;
        private String orderId;
        private String packingStyle;
        private String pictureRemarkKey;
        private String pictureRemarkURL;
        private String preOrderTotal;
        private String pushNum;
        private String receiver;
        private String receiverMobile;
        private String sender;
        private String senderMobile;
        /**
         * serialNo and orderId are two separate identifiers; neither is derived from the other
         * here.
         */
        private String serialNo;
        private String status;
        private String textRemark;
        private String truckId;
        private String version;
        private String volume;
        private String weight;

        public String getAudioRemarkKey() {
            return audioRemarkKey;
        }

        public String getAudioRemarkURL() {
            return audioRemarkURL;
        }

        public String getCategory() {
            return category;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepart1() {
            return depart1;
        }

        public String getDepart2() {
            return depart2;
        }

        public String getDepart3() {
            return depart3;
        }

        public String getDepartCityId() {
            return departCityId;
        }

        public String getDepartDetail() {
            return departDetail;
        }

        public String getDepartLat() {
            return departLat;
        }

        public String getDepartLng() {
            return departLng;
        }

        public String getDestination1() {
            return destination1;
        }

        public String getDestination2() {
            return destination2;
        }

        public String getDestination3() {
            return destination3;
        }

        public String getDestinationCityId() {
            return destinationCityId;
        }

        public String getDestinationDetail() {
            return destinationDetail;
        }

        public String getDestinationLat() {
            return destinationLat;
        }

        public String getDestinationLng() {
            return destinationLng;
        }

        public String getDistance() {
            return distance;
        }

        public String getDriverId() {
            return driverId;
        }

        /**
         * Changes this Result instance only. Because getResult() returns that same instance, the
         * response and every other holder of it see the new value.
         */
        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        public String getFreightFee() {
            return freightFee;
        }

        public String getIsAssigned() {
            return isAssigned;
        }

        /**
         * isAssigned is independent of the driver fields, so changing one leaves the others as
         * they were.
         */
        public void setIsAssigned(String isAssigned) {
            this.isAssigned = isAssigned;
        }

        public String getLoadDate() {
            return loadDate;
        }

        /**
         * loadDate is a string like createTime, and the setter stores any text without checking
         * that it is a date.
         */
        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public String getLoadType() {
            return loadType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPackingStyle() {
            return packingStyle;
        }

        public String getPictureRemarkKey() {
            return pictureRemarkKey;
        }

        public String getPictureRemarkURL() {
            return pictureRemarkURL;
        }

        public String getPreOrderTotal() {
            return preOrderTotal;
        }

        /**
         * pushNum is text, so reading it as a count requires parsing.
         */
        public String getPushNum() {
            return pushNum;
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

        public String getSerialNo() {
            return serialNo;
        }

        /**
         * status is raw text, so any check against a status value is a string comparison done by
         * the caller.
         */
        public String getStatus() {
            return status;
        }

        public String getTextRemark() {
            return textRemark;
        }

        public String getTruckId() {
            return truckId;
        }

        /**
         * truckId and driverTruckId are separate fields with separate setters; updating one leaves
         * the other unchanged.
         */
        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public String getVersion() {
            return version;
        }

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }

        @Override
        public String toString() {
            // Prints all 44 fields in declaration order, with null shown as "null". A field added
            // to Result must also be added here, or it will not appear in the printed form.
            return "Result [audioRemarkKey=" + audioRemarkKey + ", audioRemarkURL=" + audioRemarkURL
                    + ", category=" + category + ", createTime=" + createTime
                    + ", depart1=" + depart1 + ", depart2=" + depart2 + ", depart3=" + depart3
                    + ", departCityId=" + departCityId + ", departDetail=" + departDetail
                    + ", departLat=" + departLat + ", departLng=" + departLng
                    + ", destination1=" + destination1 + ", destination2=" + destination2
                    + ", destination3=" + destination3 + ", destinationCityId=" + destinationCityId
                    + ", destinationDetail=" + destinationDetail
                    + ", destinationLat=" + destinationLat + ", destinationLng=" + destinationLng
                    + ", distance=" + distance + ", driverId=" + driverId
                    + ", driverMobile=" + driverMobile + ", driverName=" + driverName
                    + ", driverTruckId=" + driverTruckId + ", freightFee=" + freightFee
                    + ", isAssigned=" + isAssigned + ", loadDate=" + loadDate
                    + ", loadType=" + loadType + ", orderId=" + orderId
                    + ", packingStyle=" + packingStyle + ", pictureRemarkKey=" + pictureRemarkKey
                    + ", pictureRemarkURL=" + pictureRemarkURL + ", preOrderTotal=" + preOrderTotal
                    + ", pushNum=" + pushNum + ", receiver=" + receiver
                    + ", receiverMobile=" + receiverMobile + ", sender=" + sender
                    + ", senderMobile=" + senderMobile + ", serialNo=" + serialNo
                    + ", status=" + status + ", textRemark=" + textRemark + ", truckId=" + truckId
                    + ", version=" + version + ", volume=" + volume + ", weight=" + weight + "]";
        }
    }
}
