/*
 * Sends only the session command to CommonParams; unlike most requests here, it has no parameter
 * holder.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取会话：systemCommand.getSession
 */
public class GetSessionParams extends CommonParams {

    public GetSessionParams() {
        super(UrlIdentifier.GET_SESSION);
    }
}
