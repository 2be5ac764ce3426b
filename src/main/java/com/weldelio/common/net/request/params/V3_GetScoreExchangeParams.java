/*
 * Builds a points-mall coupon exchange request whose body starts empty; callers fill the item id,
 * count and item version through getParameter() before use.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 兑换积分商城的券：scoreMallCommand.scoreExchanges
 */
public class V3_GetScoreExchangeParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetScoreExchangeParams() {
        super(UrlIdentifier.V3_SCORE_EXCHANGE);
    }

    /**
     * Hands out the live body, not a copy.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String scoreMallId;
        /**
         * count is a string set as given; nothing here checks that it is a positive number.
         */
        private String count;
        private String scoreMallVersion;

        public void setScoreMallId(String scoreMallId) {
            this.scoreMallId = scoreMallId;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setScoreMallVersion(String scoreMallVersion) {
            this.scoreMallVersion = scoreMallVersion;
        }
    }
}
