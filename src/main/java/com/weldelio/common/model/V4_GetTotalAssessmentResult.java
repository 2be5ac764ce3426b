package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

import java.util.ArrayList;

/**
 * 总评价 (V4): the rated user's name, average score, number of comments, the share of each star
 * level (five .. one, percentages as strings) and one page of comments.
 */
public class V4_GetTotalAssessmentResult {

    private String userName;
    private String average;
    private String total;
    private String five;
    private String four;
    private String three;
    private String two;
    private String one;
    private ArrayList<V4_CommentListItemData> commentList;

    public String getUserName() {
        // Empty values, as CheckUtils.isEmpty judges them, read as "" here.
        return CheckUtils.isEmpty(userName) ? "" : userName;
    }

    public String getAverage() {
        // The average defaults to "0.0" rather than the "0" used for the total and the star
        // shares.
        return CheckUtils.isEmpty(average) ? "0.0" : average;
    }

    public String getTotal() {
        return CheckUtils.isEmpty(total) ? "0" : total;
    }

    public String getFive() {
        return CheckUtils.isEmpty(five) ? "0" : five;
    }

    public String getFour() {
        return CheckUtils.isEmpty(four) ? "0" : four;
    }

    public String getThree() {
        return CheckUtils.isEmpty(three) ? "0" : three;
    }

    public String getTwo() {
        return CheckUtils.isEmpty(two) ? "0" : two;
    }

    public String getOne() {
        return CheckUtils.isEmpty(one) ? "0" : one;
    }

    /**
     * A new empty list when none was sent.
     */
    public ArrayList<V4_CommentListItemData> getCommentList() {
        // The fallback list is never stored. Items added to it are lost, and each call returns a
        // fresh list.
        return commentList == null ? new ArrayList<V4_CommentListItemData>() : commentList;
    }

    @Override
    public String toString() {
        // This prints the raw fields, so null appears here where the getters would give defaults.
        return "V4_GetTotalAssessmentResult [userName=" + userName + ", average=" + average + ", total=" + total
                + ", five=" + five + ", four=" + four + ", three=" + three + ", two=" + two + ", one=" + one
                + ", commentList=" + commentList + "]";
    }
}
