/*
 * Builds the request for basic user info: the constructor hands the V3_GET_USERS_INFO identifier
 * to CommonParams and puts the given userIds string into the nested parameter object.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取用户基本信息：userCommand.getUserInfo
 */
public class V3_GetUsersInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetUsersInfoParams(String userIds) {
        super(UrlIdentifier.V3_GET_USERS_INFO);
        parameter.userIds = userIds;
    }

    public static class ParamsContent {
        private String userIds;
    }
}
