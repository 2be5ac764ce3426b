/*
 * Carries one truck's detail record: the base error fields plus a single result. The result holds
 * three plate-number parts, the plate colour, age and type id, URL and key pairs for the truck
 * photo and the licence photo, the driver's name and mobile, a version string and an audit remark.
 * Every value is a string exposed only through a getter; nothing in the class assigns them, so any
 * value absent from the reply is null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 车辆详情 (truckCommand.getTruckInfoDetail).
 */
public class V3_TruckInfoDetailResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        /**
         * The plate number is spread over three separate fields, and nothing here joins them into
         * one plate.
         */
        private String plateNo1;
        private String plateNo2;
        private String plateNo3;
        private String plateColor;
        private String truckAge;
        private String typeId;
        /**
         * Each photo comes as both a URL and a key, held side by side in separate fields.
         */
        private String truckPhotoUrl;
        private String truckPhotoKey;
        private String drivingLicensePhotoUrl;
        private String drivingLicensePhotoKey;
        private String driverName;
        private String driverMobile;
        /**
         * The version travels with the record as a plain string and is not parsed here.
         */
        private String version;
        private String auditRemark;

        public String getPlateNo1() {
            return plateNo1;
        }

        public String getPlateNo2() {
            return plateNo2;
        }

        public String getPlateNo3() {
            return plateNo3;
        }

        public String getPlateColor() {
            return plateColor;
        }

        public String getTruckAge() {
            return truckAge;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTruckPhotoUrl() {
            return truckPhotoUrl;
        }

        public String getTruckPhotoKey() {
            return truckPhotoKey;
        }

        public String getDrivingLicensePhotoUrl() {
            return drivingLicensePhotoUrl;
        }

        public String getDrivingLicensePhotoKey() {
            return drivingLicensePhotoKey;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getVersion() {
            return version;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        @Override
        public String toString() {
            // Writes out every field, including the driver's name and mobile number, so logging a
            // Result prints all of them.
            return "Result [plateNo1=" + plateNo1 + ", plateNo2=" + plateNo2
                    + ", plateNo3=" + plateNo3 + ", plateColor=" + plateColor
                    + ", truckAge=" + truckAge + ", typeId=" + typeId
                    + ", truckPhotoUrl=" + truckPhotoUrl + ", truckPhotoKey=" + truckPhotoKey
                    + ", drivingLicensePhotoUrl=" + drivingLicensePhotoUrl
                    + ", drivingLicensePhotoKey=" + drivingLicensePhotoKey
                    + ", driverName=" + driverName + ", driverMobile=" + driverMobile
                    + ", version=" + version + ", auditRemark=" + auditRemark + "]";
        }
    }
}
