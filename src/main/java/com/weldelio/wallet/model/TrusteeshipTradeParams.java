/*
 * Request parameters for the walletAppCommand.getManagedOrders destination, with page and
 * queryTime nested in a ParamsContent under parameter. The constructor sets the page and the
 * destination, and setQueryTime writes into the same nested object.
 */
package com.weldelio.wallet.model;

import com.weldelio.common.net.request.params.base.CommonParams;

public class TrusteeshipTradeParams extends CommonParams{

    private ParamsContent parameter;

    public TrusteeshipTradeParams(String page) {
        parameter = new ParamsContent(page);
        setDestination("walletAppCommand.getManagedOrders");
    }

    /**
     * Relies on parameter having been created by the constructor; a null query time is stored as
     * given.
     */
    public void setQueryTime(String queryTime){
        parameter.setQueryTime(queryTime);
    }

    public ParamsContent getParameter() {
        return parameter;
    }

    @Override
    public String toString() {
        return "TrusteeshipTradeParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {
        private String page;
        private String queryTime;

        public ParamsContent(String page) {
            this.page = page;
            this.queryTime = queryTime;
        }

        public void setQueryTime(String queryTime) {
             this.queryTime = queryTime;
        }

        @Override
        public String toString() {
            return "ParamsContent{" +
                    "page='" + page + '\'' +
                    ", queryTime='" + queryTime + '\'' +
                    '}';
        }
    }
}
