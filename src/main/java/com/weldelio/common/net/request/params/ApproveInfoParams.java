/*
 * Real-name update request filled after construction. The constructor sets only the command. The
 * caller then reaches the nested content through getParameter to set the two ID card values,
 * photo, icon and version; any of them stays null if skipped.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 更新实名认证信息：userCenterV230Command.realNameOfAuthentication
 */
public class ApproveInfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public ApproveInfoParams() {
        super(UrlIdentifier.UPDATA_APPROVE_INFO);
    }

    /**
     * Hands back the same nested object each time, so setter calls on it shape this request.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String IDcard1;
        private String IDcard2;
        private String photo;
        private String icon;
        private String version;

        public void setIDcard1(String IDcard1) {
            this.IDcard1 = IDcard1;
        }

        public void setIDcard2(String IDcard2) {
            this.IDcard2 = IDcard2;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
