/*
 * Queries a review list through a mutable holder. After construction, the caller sets the user id,
 * order id, comment type, page and query time via getParameter.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 查询评价列表：userCenterCommandV225.getCommentListV225
 */
public class TotalAssessmentParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public TotalAssessmentParams() {
        super(UrlIdentifier.GETTOTALCOMMENT_LIST);
    }

    /**
     * The same holder is returned each time, so a caller can change the page on it and reuse this
     * object for the next page.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String commentUserId;
        private String orderId;
        private String commentType;
        private String page;
        private String queryTime;

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        /**
         * Overwrites any earlier page, for example "1" and then "2".
         */
        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }
    }
}
