/*
 * Builds the check for whether the user's truck is the first one; the request has no body fields,
 * only its destination.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 是否是第一辆车：truckCommand.isFirstTruck
 */
public class V3_IsfirstTrucklParams extends CommonParams {

    public V3_IsfirstTrucklParams() {
        super(UrlIdentifier.TRUCKCOMMAND_ISFIRSTTRUCK);
    }
}
