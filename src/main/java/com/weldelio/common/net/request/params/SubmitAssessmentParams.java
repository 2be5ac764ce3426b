/*
 * Publishes a review through a mutable holder. The constructor fixes the command, and the caller
 * fills seventeen string fields via getParameter. They cover who reviews whom, anonymity, several
 * ratings, text, up to four pictures, and the order with its version.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 发表评价：userCenterCommandV225.publishCommentV225
 */
public class SubmitAssessmentParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public SubmitAssessmentParams() {
        super(UrlIdentifier.SUBMIT_ASSESSMENT);
    }

    /**
     * Returns the holder itself. Any setter not called leaves its field null, and a later call
     * overwrites an earlier one.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * Ratings such as starAssess, inTime, facticity, attitude and total are strings, so no range
     * is enforced here; a score of 5 must be passed as "5".
     */
    public static class ParamsContent {
        private String commentUser;
        private String commentedUser;
        private String isAnonymous;
        private String starAssess;
        private String inTime;
        private String facticity;
        private String attitude;
        private String total;
        private String selectAssess;
        private String content;
        /**
         * The four picture slots are separate fields rather than a list, so a fifth picture has no
         * place, and unused slots stay null.
         */
        private String picture1;
        private String picture2;
        private String picture3;
        private String picture4;
        private String type;
        private String orderId;
        /**
         * orderVersion is stored next to orderId as given; nothing here checks the pair.
         */
        private String orderVersion;

        public void setCommentUser(String commentUser) {
            this.commentUser = commentUser;
        }

        public void setCommentedUser(String commentedUser) {
            this.commentedUser = commentedUser;
        }

        public void setIsAnonymous(String isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public void setStarAssess(String starAssess) {
            this.starAssess = starAssess;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setFacticity(String facticity) {
            this.facticity = facticity;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setSelectAssess(String selectAssess) {
            this.selectAssess = selectAssess;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPicture1(String picture1) {
            this.picture1 = picture1;
        }

        public void setPicture2(String picture2) {
            this.picture2 = picture2;
        }

        public void setPicture3(String picture3) {
            this.picture3 = picture3;
        }

        public void setPicture4(String picture4) {
            this.picture4 = picture4;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderVersion(String orderVersion) {
            this.orderVersion = orderVersion;
        }
    }
}
