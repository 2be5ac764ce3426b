/*
 * Wraps a reply that carries a bill number.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class BillNoResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent, so a missing number and an unset one look the same to
     * callers.
     */
    public String getBillNo() {
        return result == null ? null : result.getBillNo();
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "BillNoResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    public class Result {
        String billNo;

        public String getBillNo() {
            return billNo;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "billNo='" + billNo + '\'' +
                    '}';
        }
    }
}
