package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 分享内容 (userCenterCommandV225.getShareUrl).
 */
public class V4_ShareResponse extends BaseResponse {

    private Shareinfo result;

    public Shareinfo getResult() {
        return result;
    }

    public class Shareinfo {
    }
}
