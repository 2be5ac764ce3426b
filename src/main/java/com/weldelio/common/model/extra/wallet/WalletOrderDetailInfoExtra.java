/*
 * Serializable extra carrying a wallet order's type and a result string. Both are plain strings
 * that stay null until set.
 */
package com.weldelio.common.model.extra.wallet;

import com.weldelio.common.model.extra.base.BaseExtra;

public class WalletOrderDetailInfoExtra extends BaseExtra {

    private String orderType;

    /**
     * Held as a raw string, and nothing here parses it.
     */
    private String resultData;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
