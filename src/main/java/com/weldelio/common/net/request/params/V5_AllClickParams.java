/*
 * Builds a click-statistics event from a root action, a fork action, a city code and city detail,
 * and a longitude and latitude.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 点击统计：actionCommand.appCount
 */
public class V5_AllClickParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V5_AllClickParams(String rootAction, String forkAction, String cityCode,
            String cityDetail, String longitude, String latitude) {
        // All six values are copied as given, in the same order as the constructor arguments, and
        // none of them is checked for null.
        super(UrlIdentifier.V5_ALL_CLICK);
        parameter.rootAction = rootAction;
        parameter.forkAction = forkAction;
        parameter.cityCode = cityCode;
        parameter.cityDetail = cityDetail;
        parameter.longitude = longitude;
        parameter.latitude = latitude;
    }

    public static class ParamsContent {
        private String rootAction;
        private String forkAction;
        private String cityCode;
        private String cityDetail;
        private String longitude;
        private String latitude;
    }
}
