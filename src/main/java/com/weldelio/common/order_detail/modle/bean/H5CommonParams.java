/*
 * Common request params for H5 pages. On construction they copy the app host and the in-memory AES
 * key and IV code into fields beside the inherited base params.
 */
package com.weldelio.common.order_detail.modle.bean;

import com.weldelio.common.base.net.request.CommonParams;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.Config;

/**
 * 功能描述：h5页面的公共请求类
 */
public class H5CommonParams extends CommonParams{

    private String service_host;
    private String aes_key;
    private String aes_ivcode;

    public H5CommonParams() {
        super();
        service_host = Config.getAppHost();
        aes_key = CMemoryData.getKey();
        aes_ivcode = CMemoryData.getKeyIvCode();
    }
}
