/*
 * Wraps red-bag check data. Total and interval arrive as strings and are converted on each call
 * through FormatUtils, which is given 0 as the fallback. The list is passed through unchanged.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.RedBagList;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FormatUtils;

import java.util.ArrayList;

public class CheckRedBagResponse extends BaseResponse {
    private Result result;

    public Result getResult() {
        return result;
    }


    public int getTotal() {
        // No result gives 0. Otherwise the total string is parsed with 0 as the fallback. For
        // example, "5" becomes 5.
        return result != null ? FormatUtils.strToInt(result.getTotal(), 0) : 0;
    }

    public long getInterval() {
        // Same pattern as getTotal but parsed as a long with fallback 0L.
        return result != null ? FormatUtils.strToLong(result.getInterval(), 0L) : 0L;
    }

    public ArrayList<RedBagList> getRedBagList() {
        // Null, not an empty list, when there is no result.
        return result != null ? result.getRedBagList() : null;
    }

    @Override
    public String toString() {
        // Built from the converted getter values rather than the raw strings, so a missing result
        // prints as 0, 0 and null. The superclass text is not included.
        return "CheckRedBagResponse{" +
                "total='" + getTotal() + '\'' +
                "interval='" + getInterval() + '\'' +
                "redBagList='" + getRedBagList() + '\'' +
                '}';
    }

    public class Result {
        private String total;
        private String interval;
        private ArrayList<RedBagList> redBagList;

        public String getTotal() {
            return total;
        }

        public String getInterval() {
            return interval;
        }

        public ArrayList<RedBagList> getRedBagList() {
            return redBagList;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "total='" + total + '\'' +
                    "interval='" + interval + '\'' +
                    "redBagList='" + redBagList + '\'' +
                    '}';
        }
    }
}
