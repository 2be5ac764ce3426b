/*
 * Uses the same two fields as the text check code request, mobile and type, but is bound to the
 * voice check code command.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 发送语音验证码：userCommand.sendVoiceCheckCode
 */
public class SendVoiceParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Both values are fixed here; there are no setters to change them later.
     */
    public SendVoiceParams(String mobile, String type) {
        super(UrlIdentifier.SEND_VOICE);
        parameter.mobile = mobile;
        parameter.type = type;
    }

    public static class ParamsContent {
        private String mobile;
        private String type;
    }
}
