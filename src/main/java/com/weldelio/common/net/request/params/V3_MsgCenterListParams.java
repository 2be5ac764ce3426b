/*
 * Builds a paged message-center list request. The caller picks which list through destination,
 * while page and queryTime fill the body.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 消息中心分页列表：msgCenterCommand.sysMsg / orderMsg / walletMsg
 */
public class V3_MsgCenterListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_MsgCenterListParams(String destination, String page, String queryTime) {
        // destination is passed to the superclass unchanged.
        super(destination);
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String queryTime;
    }
}
