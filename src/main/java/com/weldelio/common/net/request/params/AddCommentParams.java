/*
 * Comment request built in two steps. The no-argument constructor fixes the command, then the
 * caller takes the nested Parameter through getParameter and calls its setters. Any field never
 * set stays null.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 添加用户评论：creditCommand.newComment
 */
public class AddCommentParams extends CommonParams {

    private Parameter parameter = new Parameter();

    public AddCommentParams() {
        super(UrlIdentifier.ADD_COMMENT);
    }

    /**
     * Returns the held nested object itself, not a copy, so setters called on it change this
     * request.
     */
    public Parameter getParameter() {
        return parameter;
    }

    /**
     * The rating fields facticity, rationality, attitude and total are plain Strings, and no range
     * check is applied to them here.
     */
    public static class Parameter {
        private String commentedUser;
        private String type;
        private String inTime;
        private String facticity;
        private String rationality;
        private String attitude;
        private String total;
        private String content;

        public void setCommentedUser(String commentedUser) {
            this.commentedUser = commentedUser;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setFacticity(String facticity) {
            this.facticity = facticity;
        }

        public void setRationality(String rationality) {
            this.rationality = rationality;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
