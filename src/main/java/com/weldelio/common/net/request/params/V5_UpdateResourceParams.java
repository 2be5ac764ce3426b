/*
 * Carries the local inner version for a resource download; the resource command is not set here.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 下载资源文件；命令（资源种类）由调用方设置
 */
public class V5_UpdateResourceParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * No super call is written, so the no-argument CommonParams constructor runs.
     */
    public V5_UpdateResourceParams(String innerVersion) {
        parameter.innerVersion = innerVersion;
    }

    public static class ParamsContent {
        private String innerVersion;
    }
}
