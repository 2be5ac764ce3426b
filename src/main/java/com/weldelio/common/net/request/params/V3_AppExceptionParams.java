/*
 * Packs an app exception report, made of a function name and a description, into a request bound
 * to the exception-log upload destination.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 上传应用异常日志：systemCommand.addAppExceptionLog
 */
public class V3_AppExceptionParams extends CommonParams {

    /**
     * Created at its declaration, so it is already non-null when the constructor body fills it.
     */
    private ParamsContent parameter = new ParamsContent();

    public V3_AppExceptionParams(String functionName, String description) {
        super(UrlIdentifier.SYSTEMCOMMAND_APP_EXCEPTION_UP);
        parameter.functionName = functionName;
        parameter.description = description;
    }

    public static class ParamsContent {
        private String functionName;
        private String description;
    }
}
