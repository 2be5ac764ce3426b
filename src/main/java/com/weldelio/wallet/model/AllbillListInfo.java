package com.weldelio.wallet.model;

/**
 * One option of the bill filter pop-ups and of the bank pickers: a label, an icon resource and a
 * type code.
 */
public class AllbillListInfo {

    /**
     * Label shown for the option.
     */
    private String name;
    /**
     * Android resource id of the icon, not an image; 0 until set.
     */
    private int image;
    /**
     * Type code kept as text, not a number.
     */
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
