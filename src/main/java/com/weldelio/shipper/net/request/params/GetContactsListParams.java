/*
 * Builds the "userCenterCommand.frequentContactsList" parameters from a city id, a page and a
 * query time. The constructor replaces the default content with one in which a null cityId becomes
 * an empty string, while page and queryTime are stored as given.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取联系人列表
 *
 */
public class GetContactsListParams extends CommonParams {

    public GetContactsListParams(String cityId, String page, String queryTime) {
        parameter = new ParamsContent(cityId, page, queryTime);
        setDestination("userCenterCommand.frequentContactsList");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "GetContactsListParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {

        private String cityId;
        private String page;
        private String queryTime;


        public ParamsContent() {

        }

        public ParamsContent(String cityId, String page, String queryTime) {
            // Null becomes "": for example, new ParamsContent(null, "1", t) stores cityId "" and
            // page "1", and an empty string passed in stays "". A later call to setCityId does not
            // apply this rule.
            this.cityId = cityId == null ? "" : cityId;
            this.page = page;
            this.queryTime = queryTime;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }


        @Override
        public String toString() {
            // Prints only page and queryTime; cityId does not appear in the output.
            return "ParamsContent{" +
                    "page='" + page + '\'' +
                    ", queryTime='" + queryTime + '\'' +
                    '}';
        }
    }


}
