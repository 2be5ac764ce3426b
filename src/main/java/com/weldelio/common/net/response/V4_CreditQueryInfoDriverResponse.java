/*
 * Carries a driver's credit-query result: a list of truck records and a list of business-line
 * strings, both under one result object. Each truck record holds location, audit state, driver
 * contact, plate, type, length and photo data, all as strings. Callers walk getResult() and then
 * either list, checking each for null, since no field is initialised here.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 司机信用查询 (V4): its trucks and business lines.
 */
public class V4_CreditQueryInfoDriverResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        /**
         * Neither list is initialised, so one missing from the body is null rather than empty.
         */
        private ArrayList<TruckList> truckList;
        private ArrayList<String> businessLines;

        public ArrayList<TruckList> getTruckList() {
            return truckList;
        }

        public ArrayList<String> getBusinessLines() {
            return businessLines;
        }

        @Override
        public String toString() {
            return "Result [truckList=" + truckList + ", businessLines=" + businessLines + "]";
        }
    }

    /**
     * Despite the plural-looking name, each instance is a single truck entry; the ArrayList in
     * Result holds the collection.
     */
    public class TruckList {
        private String address;
        private String auditStatus;
        private String driverName;
        private String id;
        /**
         * Latitude and longitude are strings, so they must be parsed before any map or distance
         * use, and parsing fails on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String mobile;
        /**
         * The field and its getter are spelled platNO, unlike plateNo in the truck detail and
         * contract responses; keep this spelling when searching or renaming.
         */
        private String platNO;
        private String plateColor;
        private String truckAge;
        /**
         * Length comes both as a text value and as an id, and the type likewise appears as
         * truckType and typeId.
         */
        private String truckLength;
        private String truckLengthId;
        private String truckPhoto;
        private String truckPhotoKey;
        private String truckType;
        private String typeId;
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPlatNO() {
            return platNO;
        }

        public String getPlateColor() {
            return plateColor;
        }

        public String getTruckAge() {
            return truckAge;
        }

        public String getTruckLength() {
            return truckLength;
        }

        public String getTruckLengthId() {
            return truckLengthId;
        }

        public String getTruckPhoto() {
            return truckPhoto;
        }

        public String getTruckPhotoKey() {
            return truckPhotoKey;
        }

        public String getTruckType() {
            return truckType;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String toString() {
            // Prints every field, including the driver's mobile number and coordinates.
            return "TruckList [address=" + address + ", auditStatus=" + auditStatus
                    + ", driverName=" + driverName + ", id=" + id + ", latitude=" + latitude
                    + ", longitude=" + longitude + ", mobile=" + mobile + ", platNO=" + platNO
                    + ", plateColor=" + plateColor + ", truckAge=" + truckAge
                    + ", truckLength=" + truckLength + ", truckLengthId=" + truckLengthId
                    + ", truckPhoto=" + truckPhoto + ", truckPhotoKey=" + truckPhotoKey
                    + ", truckType=" + truckType + ", typeId=" + typeId
                    + ", updateTime=" + updateTime + "]";
        }
    }
}
