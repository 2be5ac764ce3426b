/*
 * Request that carries a single page value, set in the constructor with the MY_TRUCK_LIST
 * identifier; ParamsContent has no accessors, so code outside this class cannot change the page
 * after construction.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 我的熟车列表：ownerTruckCommand.getFamiliarTruckList
 */
public class MyTruckListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public MyTruckListParams(String page) {
        super(UrlIdentifier.MY_TRUCK_LIST);
        parameter.page = page;
    }

    public static class ParamsContent {
        private String page;
    }
}
