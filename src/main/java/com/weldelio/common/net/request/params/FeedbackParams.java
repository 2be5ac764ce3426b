/*
 * Feedback request with one text field. The constructor sets the command, and the caller puts the
 * content on the nested object returned by getParameter; otherwise the content stays null.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 意见反馈：userCenterCommand.feedback
 */
public class FeedbackParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public FeedbackParams() {
        super(UrlIdentifier.FEEDBACK);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String content;

        public void setContent(String content) {
            this.content = content;
        }
    }
}
