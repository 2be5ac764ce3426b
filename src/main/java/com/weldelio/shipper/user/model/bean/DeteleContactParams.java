/*
 * Request body holding only the id of the contact to delete.
 */
package com.weldelio.shipper.user.model.bean;

public class DeteleContactParams {
    private String linkman_id;

    public String getLinkman_id() {
        return linkman_id;
    }

    public void setLinkman_id(String linkman_id) {
        this.linkman_id = linkman_id;
    }
}
