/*
 * Requests the current user's avatar; the request carries no body fields, only its destination.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取用户头像：userCenterV230Command.queryUserIcon
 */
public class V4_GetUserIconParams extends CommonParams {

    public V4_GetUserIconParams() {
        super(UrlIdentifier.QUERY_USER_ICON);
    }
}
