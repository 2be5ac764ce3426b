/*
 * Call-duration query that carries no content. The constructor only passes the UrlIdentifier
 * constant to CommonParams.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取通话时长：callSurvey.getDuration
 */
public class GetDurationParams extends CommonParams {

    public GetDurationParams() {
        super(UrlIdentifier.GETDURATION);
    }
}
