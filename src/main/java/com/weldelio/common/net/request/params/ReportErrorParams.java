/*
 * Reports an error in a user's haul history. The user id, a list of type strings and a remark are
 * all fixed in the constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

import java.util.ArrayList;

/**
 * 跑货历史报错：creditCommand.userMessageMistake。types 以字符串数组发送。
 */
public class ReportErrorParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public ReportErrorParams(String mistakeUserId, ArrayList<String> types, String remark) {
        super(UrlIdentifier.REPORT_ERROR);
        parameter.mistakeUserId = mistakeUserId;
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it show up in this request.
        parameter.types = types;
        parameter.remark = remark;
    }

    public static class ParamsContent {
        private String mistakeUserId;
        private ArrayList<String> types;
        private String remark;
    }
}
