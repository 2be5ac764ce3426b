/*
 * Confirms unloading for an order with its version and an unload code, all three fixed in the
 * constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 确认卸货：billCommand.sureUnload
 */
public class UnloadGoodsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public UnloadGoodsParams(String orderId, String version, String unloadCode) {
        super(UrlIdentifier.UNLOAD_GOODS);
        parameter.orderId = orderId;
        parameter.version = version;
        // The unload code is passed through as given; nothing here checks its length or format.
        parameter.unloadCode = unloadCode;
    }

    public static class ParamsContent {
        private String orderId;
        private String version;
        private String unloadCode;
    }
}
