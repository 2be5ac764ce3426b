/*
 * Requests the floating home page advertisement with no parameters beyond the command given to
 * CommonParams.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 首页悬浮广告：advertiseCommand.getFloatAdvertiseMsg
 */
public class V3_AdvertiseFloatParams extends CommonParams {

    public V3_AdvertiseFloatParams() {
        super(UrlIdentifier.ADVERTISE_FLOAT);
    }
}
