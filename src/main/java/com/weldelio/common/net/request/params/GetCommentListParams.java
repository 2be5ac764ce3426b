/*
 * Paged comment list for one user. The constructor takes commented user id, total, page and query
 * time, all Strings in that order. It stores them in the nested parameter object, which has no
 * later setters.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 查询用户评论列表：creditCommand.commentList
 */
public class GetCommentListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetCommentListParams(String commentedUserId, String total, String page, String queryTime) {
        super(UrlIdentifier.GET_COMMENT_LIST);
        parameter.commentedUserId = commentedUserId;
        parameter.total = total;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String commentedUserId;
        private String total;
        private String page;
        private String queryTime;
    }
}
