/*
 * Submits a complaint in two steps. First, construct the object to fix the command. Then call
 * getParameter and its setters to fill the complainant, the complained-about user, the order id
 * and the text.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 我要投诉：提交投诉：userCenterCommand.userComplaint
 */
public class IWantComplainParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public IWantComplainParams() {
        super(UrlIdentifier.COMPLAINT_SUB);
    }

    /**
     * Hands out the live holder; any field whose setter is skipped stays null.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * Both user ids are plain strings, and nothing here compares them or requires them to be
     * non-empty.
     */
    public static class ParamsContent {
        private String complaintUserId;
        private String complaintedUserId;
        private String orderId;
        private String content;

        public void setComplaintUserId(String complaintUserId) {
            this.complaintUserId = complaintUserId;
        }

        public void setComplaintedUserId(String complaintedUserId) {
            this.complaintedUserId = complaintedUserId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
