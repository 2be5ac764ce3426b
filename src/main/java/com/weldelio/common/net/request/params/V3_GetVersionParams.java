/*
 * Builds a version lookup request whose id and type are both unset at construction and are filled
 * in through getParameter().
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取退款版本：orderCommand.getVersion
 */
public class V3_GetVersionParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetVersionParams() {
        super(UrlIdentifier.V3_GET_VERSION);
    }

    /**
     * Returns the held body itself, so each setter call edits this request; until they are called,
     * id and type stay null.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String id;
        private String type;

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
