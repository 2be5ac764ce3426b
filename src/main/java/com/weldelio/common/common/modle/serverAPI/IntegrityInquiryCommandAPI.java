package com.weldelio.common.common.modle.serverAPI;

/**
 * 完整度查询命令字接口
 */
public interface IntegrityInquiryCommandAPI {
}
