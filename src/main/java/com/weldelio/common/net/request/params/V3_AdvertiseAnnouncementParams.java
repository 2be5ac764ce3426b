/*
 * Fetches the home page announcement for a position and a scope; latitude, longitude and scope are
 * fixed in the constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 首页公告：advertiseCommand.getAnnouncementMsg
 */
public class V3_AdvertiseAnnouncementParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Latitude comes before longitude here, the reverse of the location upload. Both are plain
     * strings, so swapping them still compiles.
     */
    public V3_AdvertiseAnnouncementParams(String latitude, String longitude, String scope) {
        super(UrlIdentifier.ADVERTISE_ANNOUNCEMENT);
        parameter.latitude = latitude;
        parameter.longitude = longitude;
        parameter.scope = scope;
    }

    public static class ParamsContent {
        private String latitude;
        private String longitude;
        private String scope;
    }
}
