/*
 * Points-exchange request copied from an ExchangeMemberPoints. The constructor sets the command
 * and reads gift id, count and version from it once.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.model.ExchangeMemberPoints;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 兑换积分：scoreCommand.scoreExchange
 */
public class ExchangeMemberPointsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The argument must not be null, because its getters are called straight away. Later changes
     * to it do not reach this request's fields.
     */
    public ExchangeMemberPointsParams(ExchangeMemberPoints exchangeMemberPoints) {
        super(UrlIdentifier.EXCHANGE_MEMBER_POINTS);
        parameter.giftId = exchangeMemberPoints.getGiftId();
        parameter.count = exchangeMemberPoints.getCount();
        parameter.version = exchangeMemberPoints.getVersion();
    }

    public static class ParamsContent {
        private String giftId;
        private String count;
        private String version;
    }
}
