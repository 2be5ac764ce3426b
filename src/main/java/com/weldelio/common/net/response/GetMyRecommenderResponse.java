/*
 * Wraps the recommender model and substitutes an empty one when none is present.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetMyRecommenderResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class GetMyRecommenderResponse extends BaseResponse {

    private GetMyRecommenderResult result;

    public GetMyRecommenderResult getResult() {
        // A new empty GetMyRecommenderResult is created on each call while the field is null, and
        // it is not stored.
        return result == null ? new GetMyRecommenderResult() : result;
    }

    public void setResult(GetMyRecommenderResult result) {
        this.result = result;
    }

}
