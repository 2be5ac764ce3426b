/*
 * Complaint request. The constructor fixes only the command. The caller sets the complained-about
 * user id and the text on the nested object from getParameter, and either stays null if it is not
 * set.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 投诉提交：userCenterCommand.userComplaint
 */
public class ComplaintSubParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public ComplaintSubParams() {
        super(UrlIdentifier.COMPLAINT_SUB);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    /**
     * No length or emptiness check is made on the content here.
     */
    public static class ParamsContent {
        private String complaintedUserId;
        private String content;

        public void setComplaintedUserId(String complaintedUserId) {
            this.complaintedUserId = complaintedUserId;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
