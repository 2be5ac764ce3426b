/*
 * Requests the red-packet share data for a group id and a share scene id.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 分享红包：ownerOrderCommandV220.getShareRedPacket
 */
public class V5_ShareRedBagParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V5_ShareRedBagParams(String groupId, String appShareSceneId) {
        super(UrlIdentifier.V5_GET_SHARE_REDBAG);
        // Both ids are kept as strings exactly as passed, with no null check.
        parameter.groupId = groupId;
        parameter.appShareSceneId = appShareSceneId;
    }

    public static class ParamsContent {
        private String groupId;
        private String appShareSceneId;
    }
}
