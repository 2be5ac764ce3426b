/*
 * Serializable holder of one driver's details, where every field is a String, including the
 * coordinates. All fields are private and have getters only, so code outside the class cannot set
 * them except through reflection or Java deserialization. toString prints all seven fields in
 * declaration order.
 */
package com.weldelio.shipper.model;

import java.io.Serializable;

/**
 * 司机信息: id, name, mobile, head photo (URL + key) and last position as sent.
 */
public class DriverInfo implements Serializable {

    /**
     * Fixed stream version id; if it changes, previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String mobile;
    private String headPhotoUrl;
    private String headPhotoKey;
    /**
     * The coordinates are stored as text, so callers parse them before use and handle null or
     * non-numeric values.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getHeadPhotoKey() {
        return headPhotoKey;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "DriverInfo [id=" + id + ", name=" + name + ", mobile=" + mobile
                + ", headPhotoUrl=" + headPhotoUrl + ", headPhotoKey=" + headPhotoKey
                + ", latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
