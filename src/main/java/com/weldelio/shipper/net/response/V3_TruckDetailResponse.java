/*
 * Carries a reply describing one truck group: its identity, photos, rating, dispatch counts,
 * location and driver contact. The outer getResult exposes the nested Result, whose accessors read
 * and write single fields with no conversion. Every value is a string, so counts, coordinates and
 * flags must be parsed by the caller. Both toString methods build text for logging, and the outer
 * one appends the text from BaseResponse's own toString.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_TruckDetailResponse extends BaseResponse {

    /**
     * It is private and has no setter, so it is filled only from inside this class or
     * reflectively. Until then getResult returns null.
     */
    private Result result;

    /**
     * Both branches of the conditional yield the same value, so this returns the field as stored,
     * null included.
     */
    public Result getResult() {
        return result == null ? null : result;
    }

    @Override
    public String toString() {
        // The nested Result text comes first and the superclass text follows after a space, so
        // base fields appear at the end of the line.
        return "V3_TruckDetailResponse{" +
                "result=" + result +
                "} " + super.toString();
    }


    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * response. updateTime and driverId start as empty strings while every other field starts as
     * null, so a missing value reads differently depending on the field.
     */
    public class Result {
        //车组id
        private String driverTruckId;
        //车组Icon地址
        private String iconURL;
        //车组Icon存储key
        private String iconKey;
        //姓名
        private String name;
        //车牌号
        private String plateNo;
        //评价等级
        private String driverCommentlevel;
        //车辆照片url
        private String truckPhotoURL;
        //车辆照片Key
        private String truckPhotoKey;
        //车龄
        private String truckAge;
        //审核状态
        private String auditStatus;
        //车辆位置距货源距离
        private String goodsDistance;
        //允许调度车组数
        private String driverCount;
        //调度车组数
        private String driverMeCount;
        //评论数
        private String commentCount;
        //是否为熟悉车组
        private String isFamiliarTruck;
        //地址
        private String address;
        //经度
        private String longitude;
        //纬度
        private String latitude;
        //业务线互斥
        private String businessLine;
        //车型
        private String truckTypeId;
        //车长
        private String truckLengthId;
        //司机手机号
        private String mobile;
        //更新时间
        private String updateTime = "";
        //司机id
        private String driverId = "";

        /**
         * Because of the field initializer, this returns an empty string rather than null when
         * nothing was assigned. A later setUpdateTime(null) still stores null.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDriverTruckId() {
            return driverTruckId;
        }

        public void setDriverTruckId(String driverTruckId) {
            this.driverTruckId = driverTruckId;
        }

        public String getIconURL() {
            return iconURL;
        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        public String getIconKey() {
            return iconKey;
        }

        public void setIconKey(String iconKey) {
            this.iconKey = iconKey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDriverCommentlevel() {
            return driverCommentlevel;
        }

        public void setDriverCommentlevel(String driverCommentlevel) {
            this.driverCommentlevel = driverCommentlevel;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getTruckPhotoURL() {
            return truckPhotoURL;
        }

        public void setTruckPhotoURL(String truckPhotoURL) {
            this.truckPhotoURL = truckPhotoURL;
        }

        public String getTruckPhotoKey() {
            return truckPhotoKey;
        }

        public void setTruckPhotoKey(String truckPhotoKey) {
            this.truckPhotoKey = truckPhotoKey;
        }

        public String getTruckAge() {
            return truckAge;
        }

        public void setTruckAge(String truckAge) {
            this.truckAge = truckAge;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Both dispatch counts are strings, so comparing the dispatched number against the allowed
         * number needs both parsed first. Compared as text, "10" sorts before "9".
         */
        public String getDriverCount() {
            return driverCount;
        }

        public void setDriverCount(String driverCount) {
            this.driverCount = driverCount;
        }

        public String getDriverMeCount() {
            return driverMeCount;
        }

        public void setDriverMeCount(String driverMeCount) {
            this.driverMeCount = driverMeCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * The flag is text, and its accepted values depend on whatever fills it. Nothing here maps
         * it to a boolean.
         */
        public String getIsFamiliarTruck() {
            return isFamiliarTruck;
        }

        public void setIsFamiliarTruck(String isFamiliarTruck) {
            this.isFamiliarTruck = isFamiliarTruck;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Longitude and latitude arrive as separate strings with no range or format check, so
         * callers must validate both before use.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getBusinessLine() {
            return businessLine;
        }

        public void setBusinessLine(String businessLine) {
            this.businessLine = businessLine;
        }

        public String getTruckTypeId() {
            return truckTypeId;
        }

        public void setTruckTypeId(String truckTypeId) {
            this.truckTypeId = truckTypeId;
        }

        public String getTruckLengthId() {
            return truckLengthId;
        }

        public void setTruckLengthId(String truckLengthId) {
            this.truckLengthId = truckLengthId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Like updateTime, this defaults to an empty string, so an unset driver id reads as "" and
         * a null check alone will not detect it.
         */
        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        /**
         * goodsDistance is written and read only through this pair and does not appear in the
         * toString text.
         */
        public void setGoodsDistance(String goodsDistance) {
            this.goodsDistance = goodsDistance;
        }

        public String getGoodsDistance() {
            return goodsDistance;
        }

        @Override
        public String toString() {
            // Lists fields in a fixed order for log output. truckLengthId and goodsDistance are
            // not included, so those two never show up in this text.
            return "Result [driverTruckId=" + driverTruckId + ", iconURL="
                    + iconURL + ", iconKey=" + iconKey + ", name=" + name
                    + ", plateNo=" + plateNo + ", driverCommentlevel="
                    + driverCommentlevel + ", truckPhotoURL=" + truckPhotoURL
                    + ", truckPhotoKey=" + truckPhotoKey + ", truckAge="
                    + truckAge + ", auditStatus=" + auditStatus
                    + ", driverCount=" + driverCount + ", driverMeCount="
                    + driverMeCount + ", commentCount=" + commentCount
                    + ", isFamiliarTruck=" + isFamiliarTruck + ", address="
                    + address + ", longitude=" + longitude + ", latitude="
                    + latitude + ", businessLine=" + businessLine
                    + ", truckTypeId=" + truckTypeId
                    + ", mobile=" + mobile + ", updateTime=" + updateTime + ", driverId=" + driverId + "]";
        }


    }

}
