/*
 * Paged sign-in history event that holds one batch of score entries plus the score and
 * continuous-day figures as Strings, while PageRequestEvent holds the success and isRefresh flags.
 * The query time comes either from the six-argument constructor or from setQueryTime after
 * construction.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.V3_SigninListResponse;

import java.util.ArrayList;

public class V3_SigninListEvent extends PageRequestEvent {

    private ArrayList<V3_SigninListResponse.ScoreInfoListResponses> scoreInfoListResponses;
    private String continuousDay;
    private String score;
    private String queryTime;

    /**
     * Takes score before continuousDay, while the fields are declared the other way round. Both
     * are Strings, so swapped arguments compile silently and each value ends up in the other
     * getter. queryTime stays null.
     */
    public V3_SigninListEvent(boolean success, boolean isRefresh, ArrayList<V3_SigninListResponse.ScoreInfoListResponses> scoreInfoListResponses, String score, String continuousDay) {
        super(success, isRefresh);
        this.scoreInfoListResponses = scoreInfoListResponses;
        this.score = score;
        this.continuousDay = continuousDay;
    }

    /**
     * Same as the five-argument form with the query time added at the front.
     */
    public V3_SigninListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V3_SigninListResponse.ScoreInfoListResponses> scoreInfoListResponses, String score, String continuousDay) {
        super(success, isRefresh);
        this.queryTime = queryTime;
        this.scoreInfoListResponses = scoreInfoListResponses;
        this.score = score;
        this.continuousDay = continuousDay;
    }

    public void setQueryTime (String queryTime){
        this.queryTime = queryTime;
    }

    public String getQueryTime (){
        return this.queryTime;
    }

    public ArrayList<V3_SigninListResponse.ScoreInfoListResponses> getScoreInfoListResponses() {
        return scoreInfoListResponses;
    }

    public String getScore() {
        return score;
    }

    public String getContinuousDay() {
        return continuousDay;
    }
}
