/*
 * Wraps the reply that gives the link for one activity id. getResult never returns null: it builds
 * an empty Result when none was set, so callers can read activityURL and isNull directly, though
 * those fields may still be null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * @hide 根据活动ID，获取活动超链接
 */
public class V4_GetRegularActivitiesByIdResponse  extends BaseResponse{

    private Result result;

    public Result getResult() {
        // The fallback Result is not stored, so each call builds a new one and any values set on
        // it are lost.
        return result==null?new Result():result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "V4_GetRegularActivitiesByIdResponse{" +
                "result=" + result +
                '}';
    }

    public class Result{

        private String activityURL;
        private String isNull;     //是否为空，值为0或者null时，代表空的，不为0时，自然就有URL

        @Override
        public String toString() {
            return "Result{" +
                    "activityURL='" + activityURL + '\'' +
                    ", isNull='" + isNull + '\'' +
                    '}';
        }

        public String getActivityURL() {
            return activityURL;
        }

        public void setActivityURL(String activityURL) {
            this.activityURL = activityURL;
        }

        public String getIsNull() {
            return isNull;
        }

        public void setIsNull(String isNull) {
            this.isNull = isNull;
        }
    }

}
