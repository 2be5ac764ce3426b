/*
 * Request parameters holding the id of the contact whose details are requested. The id is set
 * through the constructor.
 */
package com.weldelio.shipper.user.model.bean;

public class GetUsualContactInfoParams {

    private String linkman_id;
    public GetUsualContactInfoParams(String linkManID){
        this.linkman_id = linkManID;
    }
    public String getLinkManID() {
        return linkman_id;
    }

    public void setLinkManID(String linkManID) {
        this.linkman_id = linkManID;
    }
}
