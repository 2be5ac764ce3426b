/*
 * Request for rating a call. The constructor names the command through CommonParams and copies all
 * five arguments into the nested parameter object, which offers no way to change them afterwards.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 添加通话评价：userCenterCommandV220.addCallAssess
 */
public class AddCallAssessParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * All five arguments are Strings, so they must be passed as call phone, talk time, selected
     * rating, text rating, order id.
     */
    public AddCallAssessParams(String callPhone, String talkTime, String selectAssess,
            String textAssess, String orderId) {
        super(UrlIdentifier.ADDCALLASSESS);
        parameter.callPhone = callPhone;
        parameter.talkTime = talkTime;
        parameter.selectAssess = selectAssess;
        parameter.textAssess = textAssess;
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String callPhone;
        private String talkTime;
        private String selectAssess;
        private String textAssess;
        private String orderId;
    }
}
