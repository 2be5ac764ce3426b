/*
 * Holds a refund id and version for whichever refund command the caller names through the
 * destination argument.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 按退款单 id 和 version 操作退款的通用参数；命令（查询、撤销、同意、拒绝）由调用方传入。
 */
public class V3_CommonRefundParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * destination goes to the superclass unchanged; id and version stay null until set through
     * getParameter().
     */
    public V3_CommonRefundParams(String destination) {
        super(destination);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String id;
        private String version;

        public void setId(String id) {
            this.id = id;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
