/*
 * Wraps a duration value and turns its string into a long with 40 as the default.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FormatUtils;

public class GetDurationResponse extends BaseResponse  {

    private Result result;

    public long getDuration() {

        // 40 is used both when the result is missing and as the strToLong fallback. For example, a
        // missing result gives 40, and "60" gives 60.
        return result != null ? FormatUtils.strToLong(result.getDuration(), 40L) : 40L;
    }

    ;

    public Result getResult() {
        return result;
    }

    public class Result {

        private String duration;

        public String getDuration() {
            return duration;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "duration='" + duration + '\'' +
                    '}';
        }
    }
}
