/*
 * Nothing in the class assigns name or image, so both stay null unless a reflection-based parser
 * fills them.
 */
package com.weldelio.common.model;

/**
 * 滚动广告项: title and image URL.
 */
public class BannerAdvertisementInfo {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "BannerAdvertisementInfo [name=" + name + ", image=" + image + "]";
    }
}
