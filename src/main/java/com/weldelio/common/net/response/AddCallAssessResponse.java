/*
 * Wraps the reply to a call assessment. A nested Result carries red-bag and share fields as raw
 * strings. Each outer getter delegates to Result and returns null when the reply carried no
 * result, so callers need not check getResult first.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.io.Serializable;

public class AddCallAssessResponse extends BaseResponse {

    private Result result;

    public String getIsExistRedBag() {
        // Same null guard as the other four delegating getters: no result gives null, not an
        // exception.
        return result == null ? null : result.getIsExistRedBag();
    }

    public String getRedBagAmt() {
        return result == null ? null : result.getRedBagAmt();
    }

    public String getRedBagId() {
        return result == null ? null : result.getRedBagId();
    }

    public String getRedBagType() {
        return result == null ? null : result.getRedBagType();
    }

    public String getIsShare() {
        return result == null ? null : result.getIsShare();
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "AddCallAssessResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    /**
     * As a non-static inner class, each Result keeps a reference to its enclosing response. Its
     * values are stored exactly as received, with no parsing.
     */
    public class Result implements Serializable {

        String isExistRedBag;

        String redBagAmt;

        String redBagId;

        String redBagType;

        String isShare;

        public String getIsExistRedBag() {
            return isExistRedBag;
        }

        public String getRedBagAmt() {
            return redBagAmt;
        }

        public String getRedBagId() {
            return redBagId;
        }

        public String getRedBagType() {
            return redBagType;
        }

        public String getIsShare() {
            return isShare;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "isExistRedBag='" + isExistRedBag + '\'' +
                    "redBagAmt='" + redBagAmt + '\'' +
                    "redBagId='" + redBagId + '\'' +
                    "redBagType='" + redBagType + '\'' +
                    "isShare='" + isShare + '\'' +
                    '}';
        }
    }
}
