/*
 * Read-only: nothing in the class assigns name, address or description, so each comes from
 * reflective parsing or stays null, and toString prints null ones as the text null.
 */
package com.weldelio.common.model;

/**
 * 其他电话簿列表项 (name, address, description).
 */
public class OtherLocalPhoneBookListIitemData {

    private String name;
    private String address;
    private String description;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "OtherLocalPhoneBookListIitemData [name=" + name + ", address=" + address
                + ", description=" + description + "]";
    }
}
