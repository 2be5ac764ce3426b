/*
 * Builds the edit request for a same-city order. The constructor only passes the identifier to
 * CommonParams. Callers then fill every field through the nested Parameter that getParameter
 * returns. No field is checked or defaulted here, so any value a caller does not set stays null.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 修改城内订单：orderCommand.updateInnerOrderInfo
 */
public class V3_UpdateInnerOrderParams extends CommonParams {

    /**
     * Created once with the instance; getParameter always returns this same object.
     */
    private Parameter parameter = new Parameter();

    public V3_UpdateInnerOrderParams() {
        super(UrlIdentifier.ORDERCOMMAND_UPDATEINNERORDER);
    }

    /**
     * Setters called on the returned object change this request directly, with no copy in between.
     */
    public Parameter getParameter() {
        return parameter;
    }

    /**
     * Each field is a String, including coordinates, distance, weight, volume and freightFee, so
     * numbers must be turned into text before they are set.
     */
    public static class Parameter {
        /**
         * orderId and version carry the same names as the fields that V3_AddInnerOrderResponse and
         * V3_ReleaseOrderResponse return for an order.
         */
        private String orderId;
        private String serialNo;
        private String payStyle;
        private String departCityId;
        private String departDetail;
        /**
         * Longitude and latitude are set as a separate pair for the departure point and for the
         * destination, each beside its city id and detail text.
         */
        private String departLng;
        private String departLat;
        private String destinationCityId;
        private String destinationDetail;
        private String destinationLng;
        private String destinationLat;
        private String distance;
        /**
         * The sender and receiver contact pairs are set on their own, with no format check on the
         * mobile numbers.
         */
        private String sender;
        private String senderMobile;
        private String loadDate;
        private String receiver;
        private String receiverMobile;
        private String truckId;
        private String category;
        private String loadType;
        private String packingStyle;
        private String weight;
        private String volume;
        /**
         * Three remark kinds sit side by side: text, audio and picture. Each is a plain string
         * that is set independently.
         */
        private String textRemark;
        private String audioRemark;
        private String pictureRemark;
        /**
         * isAssigned, driverId and driverTruckId are independent setters; nothing here makes the
         * driver fields depend on the flag.
         */
        private String isAssigned;
        private String driverId;
        private String driverTruckId;
        private String freightFee;
        private String version;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public void setDepartCityId(String departCityId) {
            this.departCityId = departCityId;
        }

        public void setDepartDetail(String departDetail) {
            this.departDetail = departDetail;
        }

        public void setDepartLng(String departLng) {
            this.departLng = departLng;
        }

        public void setDepartLat(String departLat) {
            this.departLat = departLat;
        }

        public void setDestinationCityId(String destinationCityId) {
            this.destinationCityId = destinationCityId;
        }

        public void setDestinationDetail(String destinationDetail) {
            this.destinationDetail = destinationDetail;
        }

        public void setDestinationLng(String destinationLng) {
            this.destinationLng = destinationLng;
        }

        public void setDestinationLat(String destinationLat) {
            this.destinationLat = destinationLat;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setSenderMobile(String senderMobile) {
            this.senderMobile = senderMobile;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setTruckId(String truckId) {
            this.truckId = truckId;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setLoadType(String loadType) {
            this.loadType = loadType;
        }

        public void setPackingStyle(String packingStyle) {
            this.packingStyle = packingStyle;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setTextRemark(String textRemark) {
            this.textRemark = textRemark;
        }

        public void setAudioRemark(String audioRemark) {
            this.audioRemark = audioRemark;
        }

        public void setPictureRemark(String pictureRemark) {
            this.pictureRemark = pictureRemark;
        }

        public void setIsAssigned(String isAssigned) {
            this.isAssigned = isAssigned;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        public void setFreightFee(String freightFee) {
            this.freightFee = freightFee;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
