/*
 * Builds the home-screen request for shippers and vehicle owners; it has no body fields.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 首页（货主与车主）：userCommand.home
 */
public class V3_UserCommandHomeParams extends CommonParams {

    public V3_UserCommandHomeParams() {
        super(UrlIdentifier.USRECOMMAND_HOME);
    }
}
