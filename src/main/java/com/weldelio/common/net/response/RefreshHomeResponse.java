/*
 * Exposes the home-refresh payload through getResult(), which returns the stored
 * RefreshHomeResult.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.RefreshHomeResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 刷新首页 (userCommand.refreshHomeV170).
 */
public class RefreshHomeResponse extends BaseResponse {

    /**
     * Unassigned in this class, so it may be null.
     */
    private RefreshHomeResult result;

    public RefreshHomeResult getResult() {
        return result;
    }
}
