/*
 * Holds a rating summary: three sub-scores, an overall score, the comment count and the list of
 * V3_CommentListItemData comments. Getters substitute defaults for empty values: "0.0" for each
 * score, "0" for the count and an empty list for a null list. This lets a screen render before
 * data arrives. isOrderNull is a plain flag set by callers; it defaults to false.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class GetTotalAssessmentResult implements Serializable {

    private String inTime;// 时间效率得分
    private String facticity;// 真实准确得分
    private String attitude;// 服务态度得分
    private String total;// 总评分

    private String commentCount;// 评论总数
    private ArrayList<V3_CommentListItemData> commentListResponses;// 评论集合
    private boolean isOrderNull;// 是否获取到评论

    public String getInTime() {
        return CheckUtils.isEmpty(inTime) ? "0.0" : inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getFacticity() {
        return CheckUtils.isEmpty(facticity) ? "0.0" : facticity;
    }

    public void setFacticity(String facticity) {
        this.facticity = facticity;
    }

    public String getAttitude() {
        return CheckUtils.isEmpty(attitude) ? "0.0" : attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getTotal() {
        return CheckUtils.isEmpty(total) ? "0.0" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCommentCount() {
        return CheckUtils.isEmpty(commentCount) ? "0" : commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * While the field is null, each call builds a new empty list, so items added to it are not
     * kept. Call setCommentListResponses to store a list.
     */
    public ArrayList<V3_CommentListItemData> getCommentListResponses() {
        return commentListResponses == null ? new ArrayList<V3_CommentListItemData>() : commentListResponses;
    }

    public void setCommentListResponses(ArrayList<V3_CommentListItemData> commentListResponses) {
        this.commentListResponses = commentListResponses;
    }

    public boolean isOrderNull() {
        return isOrderNull;
    }

    public void setOrderNull(boolean isOrderNull) {
        this.isOrderNull = isOrderNull;
    }

    /**
     * Prints the raw fields, so a null score shows as null here even though its getter returns
     * "0.0".
     */
    @Override
    public String toString() {
        return "GetTotalAssessmentResult [inTime=" + inTime + ", facticity=" + facticity + ", attitude=" + attitude
                + ", total=" + total + ", commentCount=" + commentCount + ", commentListResponses="
                + commentListResponses + ", isOrderNull=" + isOrderNull + "]";
    }

}
