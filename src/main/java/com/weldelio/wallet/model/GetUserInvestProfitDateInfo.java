/*
 * Holds a rate, a minimum and maximum amount and a profit start and end, and gives each getter a
 * fallback for values CheckUtils.isEmpty judges empty. Amount getters fall back to "0" so callers
 * can parse them as numbers, while the text fields fall back to "". toString prints the raw
 * fields, so it can show null where the getters show "0" or "".
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class GetUserInvestProfitDateInfo {

    /**
     * The fields have package access, so classes in this package can read them directly and skip
     * the fallbacks in the getters.
     */
    String yearrate;
    String invminamt;
    String invmaxamt;
    String profitstart;
    String profitend;

    public String getYearrate() {
        return CheckUtils.isEmpty(yearrate) ? "" : yearrate;
    }

    public void setYearrate(String yearrate) {
        this.yearrate = yearrate;
    }

    public String getInvMinAmt() {
        // Returns "0" instead of "" so that a later number parse of the minimum gets a value; for
        // example an empty minimum reads as "0".
        return CheckUtils.isEmpty(invminamt) ? "0" : invminamt;
    }

    /**
     * The accessor names use InvMinAmt and InvMaxAmt while the fields are invminamt and invmaxamt;
     * any tool that matches names must take this into account.
     */
    public void setInvMinAmt(String invminamt) {
        this.invminamt = invminamt;
    }

    public String getInvMaxAmt() {
        return CheckUtils.isEmpty(invmaxamt) ? "0" : invmaxamt;
    }

    public void setInvMaxAmt(String invmaxamt) {
        this.invmaxamt = invmaxamt;
    }

    public String getProfitstart() {
        return CheckUtils.isEmpty(profitstart) ? "" : profitstart;
    }

    public void setProfitstart(String profitstart) {
        this.profitstart = profitstart;
    }

    public String getProfitend() {
        return CheckUtils.isEmpty(profitend) ? "" : profitend;
    }

    public void setProfitend(String profitend) {
        this.profitend = profitend;
    }

    @Override
    public String toString() {
        // Prints the fields as stored, not as the getters return them, under the labels InvMinAmt
        // and InvMaxAmt.
        return "GetUserInvestProfitDateInfo{" +
                "yearrate='" + yearrate + '\'' +
                ", InvMinAmt='" + invminamt + '\'' +
                ", InvMaxAmt='" + invmaxamt + '\'' +
                ", profitstart='" + profitstart + '\'' +
                ", profitend='" + profitend + '\'' +
                '}';
    }
}
