/*
 * Delivers the city resource as one unparsed string rather than as objects. Callers must parse
 * cityList themselves and handle null or malformed text before using it.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 城市资源 (resourcefile.getcity): result.cityList is the city JSON array as one string.
 */
public class V5_UpdateCityResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String cityList;

        public String getCityList() {
            return cityList;
        }

        @Override
        public String toString() {
            return "Result [cityList=" + cityList + "]";
        }
    }
}
