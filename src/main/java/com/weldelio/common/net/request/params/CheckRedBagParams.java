/*
 * Red-packet check with no request content of its own. Only the UrlIdentifier constant is passed
 * to CommonParams.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 检查用户是否有红包：orderCommand.isUserRedBag
 */
public class CheckRedBagParams extends CommonParams {

    public CheckRedBagParams() {
        super(UrlIdentifier.CHECKREDBAG);
    }
}
