package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取我要评价信息：userCenterCommand.prepareComment
 */
public class IWantAssessmentParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public IWantAssessmentParams() {
        super(UrlIdentifier.PREPARECOMMENT_IWANT);
    }

    /**
     * Returns the live holder, not a copy, so its setter changes this request; if it is never
     * called, commentUserId stays null.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String commentUserId;

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }
    }
}
