/*
 * Wraps the share red-bag reply, whose Result holds three String fields coded as the field
 * comments describe. getResult and every getter return the stored values unchanged, so any of them
 * can be null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * @hide 分享红包
 */
public class V5_ShareRedBagResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each Result is tied to an enclosing V5_ShareRedBagResponse
     * instance and must be created through one.
     */
    public class Result {

        private String isExistRedBag;       //是否存在红包，1：有，0：没有
        private String redBagAmt;           //红包金额
        private String redBagType;          //红包类型，1：优惠券，2：余额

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

        public String getRedBagType() {
            return redBagType;
        }

        public void setRedBagType(String redBagType) {
            this.redBagType = redBagType;
        }
    }

}
