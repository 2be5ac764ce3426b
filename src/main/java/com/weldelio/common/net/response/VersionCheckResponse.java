/*
 * Wraps the app-upgrade reply. Its result is a VersionCheckData model read through getResult() and
 * null when absent, and printing the response shows only the base fields.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.VersionCheckData;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 版本检查 (systemCommand.appUpgrade): result is the VersionCheckData.
 */
public class VersionCheckResponse extends BaseResponse {

    private VersionCheckData result;

    public VersionCheckData getResult() {
        return result;
    }
}
