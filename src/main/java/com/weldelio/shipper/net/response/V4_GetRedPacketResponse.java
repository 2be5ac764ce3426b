/*
 * Carries a reply about a red packet on the account: whether one exists, plus its id, type, share
 * flag and amount, all as strings. The outer class offers a plain getter and setter for the nested
 * result, so the whole result can be replaced at once.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.io.Serializable;

/**
 * 账号是否存在红包
 */

public class V4_GetRedPacketResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "V4_GetRedPacketResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * It declares Serializable, but as a non-static inner class each instance keeps a hidden
     * reference to its enclosing response.
     */
    public class Result implements Serializable {

        private String redBagId;
        /**
         * The existence flag and the amount are both strings, so callers must compare or parse the
         * text and handle null when the field was never set.
         */
        private String isExistRedBag;
        private String redBagType;
        private String isShare;
        private String redBagAmt;

        public String getRedBagId() {
            return redBagId;
        }

        public void setRedBagId(String redBagId) {
            this.redBagId = redBagId;
        }

        public String getRedBagType() {
            return redBagType;
        }

        public void setRedBagType(String redBagType) {
            this.redBagType = redBagType;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getIsExistRedBag() {
            return isExistRedBag;
        }

        public void setIsExistRedBag(String isExistRedBag) {
            this.isExistRedBag = isExistRedBag;
        }

        public String getRedBagAmt() {
            return redBagAmt;
        }

        public void setRedBagAmt(String redBagAmt) {
            this.redBagAmt = redBagAmt;
        }

        @Override
        public String toString() {
            // Prints isExistRedBag and redBagAmt first, so the field order in the text differs
            // from the declaration order.
            return "Result{" +
                    "isExistRedBag='" + isExistRedBag + '\'' +
                    ", redBagAmt='" + redBagAmt + '\'' +
                    ", redBagId='" + redBagId + '\'' +
                    ", redBagType='" + redBagType + '\'' +
                    ", isShare='" + isShare + '\'' +
                    '}';
        }
    }
}
