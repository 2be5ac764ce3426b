/*
 * Wraps a system-message reply whose result holds a list of CenterReponsesSys entries. Unlike its
 * sibling classes, Result has no toString, so printing it shows only the default object text.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 系统消息 (msgCenterCommand.sysMsg): result.centerResponses.
 */
public class V3_MsgSysResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<CenterReponsesSys> centerResponses;

        public ArrayList<CenterReponsesSys> getCenterResponses() {
            return centerResponses;
        }
    }
}
