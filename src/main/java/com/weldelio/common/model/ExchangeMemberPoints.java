/*
 * Carries a request to exchange member points for one gift: a gift ID and a version set at
 * construction, with the quantity fixed at "1". Having no setters, it cannot be changed after
 * construction, and the fixed serialVersionUID keeps serialized forms compatible while the fields
 * stay the same.
 */
package com.weldelio.common.model;

import java.io.Serializable;

/**
 * 兑换会员积分的信息
 */
public class ExchangeMemberPoints implements Serializable {
    private static final long serialVersionUID = -1787799417391286841L;

    private String giftId;
    private String count = "1";
    private String version;

    public ExchangeMemberPoints(String giftId, String version) {
        this.giftId = giftId;
        this.version = version;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getCount() {
        return count;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ExchangeMemberPoints{" +
                "giftId='" + giftId + '\'' +
                ", count='" + count + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
