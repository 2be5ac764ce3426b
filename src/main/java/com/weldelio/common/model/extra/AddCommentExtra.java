/*
 * Holds the id of the user being commented on, passed in at construction and replaceable through
 * the setter; the value is stored as given, including null.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：添加评论信息
 */
public class AddCommentExtra extends BaseExtra {

    private String commentedUserId;

    public AddCommentExtra(String StrCommentedUserId) {
        this.commentedUserId = StrCommentedUserId;
    }

    public String getCommentedUserId() {
        return commentedUserId;
    }

    public void setCommentedUserId(String strCommentedUserId) {
        this.commentedUserId = strCommentedUserId;
    }
}
