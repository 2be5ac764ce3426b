/*
 * Registers a recommender by mobile number. The number is the only value and is fixed in the
 * constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 上传推荐人手机号：userCenterCommand.addRecommendRelationship
 */
public class UploadMyRecommenderParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public UploadMyRecommenderParams(String parentUserMobileNo) {
        super(UrlIdentifier.UPLOAD_MY_RECOMMENDER);
        // Stored as given, with no format check on the number.
        parameter.parentUserMobileNo = parentUserMobileNo;
    }

    public static class ParamsContent {
        private String parentUserMobileNo;
    }
}
