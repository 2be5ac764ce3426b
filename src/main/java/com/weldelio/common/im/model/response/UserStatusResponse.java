/*
 * Holds a user's raw IM status code and turns it into a display label.
 */
package com.weldelio.common.im.model.response;

import com.weldelio.common.utils.StringUtils;

public class UserStatusResponse {

    /**
     * 0	离线
     * 1	在线
     */
    public static final String OFF_LINE = "0";
    public static final String ON_LINE = "1";
    public static final String ERROR = "-1";


    private String im_status;

    public String getIm_status() {
        // An empty or "-1" status returns this empty string. "1" gives the online label, and any
        // other value, "0" included, gives the offline one.
        String statusText = "";
        if (!StringUtils.isEmpty(im_status) && !im_status.equals(ERROR)) {
            statusText = im_status.equals(ON_LINE) ? "（在线）" : "（离线）";
        }
        return statusText;
    }

    public void setIm_status(String im_status) {
        this.im_status = im_status;
    }

}
