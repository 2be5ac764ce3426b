/*
 * Builds the invite-driver request for the exclusive vehicle pool, carrying only the driver's
 * mobile number.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 专属车源：邀请司机：ownerTruckCommand.inviteDriver
 */
public class V3_InviteDriverParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_InviteDriverParams(String mobile) {
        super(UrlIdentifier.INVITE_DRIVER);
        // The number is stored without any format check.
        parameter.mobile = mobile;
    }

    public static class ParamsContent {
        private String mobile;
    }
}
