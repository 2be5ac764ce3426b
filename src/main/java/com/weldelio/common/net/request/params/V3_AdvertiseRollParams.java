/*
 * Builds the request for the home-page rolling advertisements; the class declares no body fields,
 * only its destination.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 首页滚动广告：advertiseCommand.getRollAdvertiseMsg
 */
public class V3_AdvertiseRollParams extends CommonParams {

    public V3_AdvertiseRollParams() {
        super(UrlIdentifier.ADVERTISE_ROLL);
    }
}
