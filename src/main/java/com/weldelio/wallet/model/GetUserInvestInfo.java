/*
 * Holds four amount strings for the user's investment totals, set and read back without change or
 * defaults. Only toString adds anything: it prints each field quoted.
 */
package com.weldelio.wallet.model;

/**
 * Description :查询用户已投资金
 */

public class GetUserInvestInfo {

    /**
     * Amounts are stored as strings, so no rounding or parsing happens in this class.
     */
    private String invamt;
    private String waitamt;
    private String cumuamt;
    private String payamt;

    public String getInvamt() {
        return invamt;
    }

    public void setInvamt(String invamt) {
        this.invamt = invamt;
    }

    public String getWaitamt() {
        return waitamt;
    }

    public void setWaitamt(String waitamt) {
        this.waitamt = waitamt;
    }

    public String getCumuamt() {
        return cumuamt;
    }

    public void setCumuamt(String cumuamt) {
        this.cumuamt = cumuamt;
    }

    public String getPayamt() {
        return payamt;
    }

    public void setPayamt(String payamt) {
        this.payamt = payamt;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "GetUserInvestInfo{" +
                "invamt='" + invamt + '\'' +
                ", waitamt='" + waitamt + '\'' +
                ", cumuamt='" + cumuamt + '\'' +
                ", payamt='" + payamt + '\'' +
                '}';
    }
}
