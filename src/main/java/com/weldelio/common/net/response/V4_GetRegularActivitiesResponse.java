/*
 * Describes one regular activity: its picture as a URL and a key, the activity id and the title,
 * all strings. They sit under a single result object rather than a list, so each reply carries at
 * most one activity.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 常规活动 (regularActivitiesCommand.getRegularActivities).
 */
public class V4_GetRegularActivitiesResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String pictureURL;
        private String pictureKey;
        private String activityID;
        private String title;

        public String getPictureURL() {
            return pictureURL;
        }

        public String getPictureKey() {
            return pictureKey;
        }

        public String getActivityID() {
            return activityID;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return "Result [pictureURL=" + pictureURL + ", pictureKey=" + pictureKey
                    + ", activityID=" + activityID + ", title=" + title + "]";
        }
    }
}
