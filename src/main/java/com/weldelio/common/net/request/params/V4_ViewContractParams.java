/*
 * Requests the contract for one order, with the order id as the only body field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 查看合同：orderAttachmentCommand.viewContract
 */
public class V4_ViewContractParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_ViewContractParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_VIEW_CONTRACT);
        // A null id is kept as null.
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
