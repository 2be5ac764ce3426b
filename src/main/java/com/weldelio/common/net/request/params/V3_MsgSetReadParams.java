/*
 * Builds the mark-as-read request from a message id and a message type, both stored as given.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 消息中心设置已读：msgCenterCommand.setReadFlag。msgId 为空时按 type 设置一类
 * ("1"系统 "2"订单 "3"钱包)，两者都为空时设置全部
 */
public class V3_MsgSetReadParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_MsgSetReadParams(String msgId, String type) {
        super(UrlIdentifier.MSG_SET_READ);
        // Nulls are kept as they are, which the class comment's type-wide and mark-all cases need.
        parameter.msgId = msgId;
        parameter.type = type;
    }

    public static class ParamsContent {
        private String msgId;
        private String type;
    }
}
