/*
 * Device-information upload filled after construction. The constructor sets only the command. The
 * caller sets phone type, version, city code, address and coordinates on the object from
 * getParameter, and unset fields stay null.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 收集用户手机信息：systemCommand.collectPhoneInfo
 */
public class CollectPhoneInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public CollectPhoneInfoParams() {
        super(UrlIdentifier.COLLECTPHONEINFO);
    }

    /**
     * Returns the object held by this request, so its setters act on this request directly.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String phoneType;
        private String phoneVersion;
        private String cityCode;
        private String address;
        private String longitude;
        private String latitude;

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public void setPhoneVersion(String phoneVersion) {
            this.phoneVersion = phoneVersion;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Longitude and latitude are carried as Strings, so the caller chooses their text format.
         */
        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
