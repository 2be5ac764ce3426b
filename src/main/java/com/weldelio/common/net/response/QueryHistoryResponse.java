/*
 * Exposes the query-history payload, a WhoQureyMeResult, through getResult(), which returns it as
 * stored.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.WhoQureyMeResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 谁查过我 (creditCommand.queryHistory).
 */
public class QueryHistoryResponse extends BaseResponse {

    /**
     * No code here sets it, so expect null when it is absent.
     */
    private WhoQureyMeResult result;

    public WhoQureyMeResult getResult() {
        return result;
    }
}
