package com.weldelio.common.model;

/**
 * Bundles an image id, a text id and a target Class, each replaceable through its setter. The
 * Class is typed Class<?>, so nothing here checks what kind of class it is.
 */
public class MoreToolsItem {

    private int imgResId;
    private int txtResId;
    private Class<?> jumpToActivityClass;

    public MoreToolsItem(int imgResId, int txtResId, Class<?> jumpToActivityClass) {
        this.imgResId = imgResId;
        this.txtResId = txtResId;
        this.jumpToActivityClass = jumpToActivityClass;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getTxtResId() {
        return txtResId;
    }

    public void setTxtResId(int txtResId) {
        this.txtResId = txtResId;
    }

    public Class<?> getJumpToActivityClass() {
        return jumpToActivityClass;
    }

    public void setJumpToActivityClass(Class<?> jumpToActivityClass) {
        this.jumpToActivityClass = jumpToActivityClass;
    }

    @Override
    public String toString() {
        // The class is printed through Class.toString, so for a class it appears as "class"
        // followed by its fully qualified name.
        return "MoreToolsItem [imgResId=" + imgResId + ", txtResId=" + txtResId + ", jumpToActivityClass="
                + jumpToActivityClass + "]";
    }

}
