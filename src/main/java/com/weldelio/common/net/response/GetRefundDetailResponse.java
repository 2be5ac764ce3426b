/*
 * Carries a refund's detail in a nested Result: the reason, the user's remark and up to four proof
 * photos. Each photo is held as a separate URL string and key string. Callers reach every value
 * through getResult() and then the Result getters.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 退款详情 (refundCommand.getRefundDetail).
 */
public class GetRefundDetailResponse extends BaseResponse {

    /**
     * No code in this class assigns result, so getResult() can return null. Callers must check it
     * before reading any refund field.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class: each Result belongs to an enclosing response instance and cannot be
     * created without one.
     */
    public class Result {
        private String reason;
        private String userRemark;
        /**
         * Proof photos occupy four fixed, numbered slots, and an empty slot reads as null. A URL
         * and its key are separate fields, so one can be present without the other.
         */
        private String provePhoto1URL;
        private String provePhoto1Key;
        private String provePhoto2URL;
        private String provePhoto2Key;
        private String provePhoto3URL;
        private String provePhoto3Key;
        private String provePhoto4URL;
        private String provePhoto4Key;

        public String getReason() {
            return reason;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getProvePhoto1URL() {
            return provePhoto1URL;
        }

        public String getProvePhoto1Key() {
            return provePhoto1Key;
        }

        public String getProvePhoto2URL() {
            return provePhoto2URL;
        }

        public String getProvePhoto2Key() {
            return provePhoto2Key;
        }

        public String getProvePhoto3URL() {
            return provePhoto3URL;
        }

        public String getProvePhoto3Key() {
            return provePhoto3Key;
        }

        public String getProvePhoto4URL() {
            return provePhoto4URL;
        }

        public String getProvePhoto4Key() {
            return provePhoto4Key;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order, with the photos given as URL then key for
            // slots 1 to 4.
            return "Result [reason=" + reason + ", userRemark=" + userRemark
                    + ", provePhoto1URL=" + provePhoto1URL + ", provePhoto1Key=" + provePhoto1Key
                    + ", provePhoto2URL=" + provePhoto2URL + ", provePhoto2Key=" + provePhoto2Key
                    + ", provePhoto3URL=" + provePhoto3URL + ", provePhoto3Key=" + provePhoto3Key
                    + ", provePhoto4URL=" + provePhoto4URL + ", provePhoto4Key=" + provePhoto4Key + "]";
        }
    }
}
