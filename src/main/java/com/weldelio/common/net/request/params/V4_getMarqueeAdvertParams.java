/*
 * Requests the home-page marquee notices and floating icon, selected by the type string.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 跑马灯（主页公告和浮标）：marqueeAdvertCommand.queryMarqueeAdvert
 */
public class V4_getMarqueeAdvertParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_getMarqueeAdvertParams(String type) {
        super(UrlIdentifier.GET_MARQUEEN_ADVERT);
        // type is stored as given; this class lists no valid values.
        parameter.type = type;
    }

    public static class ParamsContent {
        private String type;
    }
}
