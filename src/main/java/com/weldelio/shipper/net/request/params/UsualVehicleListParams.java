/*
 * Builds the request for the owner's list of usual trucks. The constructor puts the status, page
 * and query time strings into a nested ParamsContent. It then passes the command name
 * truckCommand.getOwnerTrucks to setDestination, which comes from CommonParams. The values are not
 * checked, so a null or empty argument is stored as given.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 常用车源列表-参数
 */
public class UsualVehicleListParams extends CommonParams {

    /**
     * The initializer runs before the constructor body, which then replaces this object with one
     * built from the arguments.
     */
    private ParamsContent parameter = new ParamsContent();

    /**
     * @param truckStatus 常用车源所处状态
     * @param page        当前页码index
     * @param queryTime   查询时间
     */
    public UsualVehicleListParams(String truckStatus, String page, String queryTime) {
        parameter = new ParamsContent(truckStatus, page, queryTime);
        setDestination("truckCommand.getOwnerTrucks");
    }

    @Override
    public String toString() {
        return "UsualVehicleListParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    /**
     * This is a non-static inner class, so code outside it needs an enclosing instance to create
     * one.
     */
    public class ParamsContent {

        private String truckStatus;// 常用车源所处状态

        private String page;// 当前页码index

        private String queryTime;// 查询时间

        public ParamsContent() {
        }

        public ParamsContent(String truckStatus, String page, String queryTime) {
            this.page = page;
            this.queryTime = queryTime;
            this.truckStatus = truckStatus;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public void setTruckStatus(String truckStatus) {
            this.truckStatus = truckStatus;
        }

        @Override
        public String toString() {
            return "ParamsContent{" +
                    "truckStatus='" + truckStatus + '\'' +
                    "page='" + page + '\'' +
                    ", queryTime='" + queryTime + '\'' +
                    '}';
        }
    }
}
