package com.weldelio.common.net.response;

/**
 * One name of the goods-name / packing / loading / call-report resources: {name, categoryId}; saved
 * back to the resource file with Gson. Not a response of its own.
 */
public class V5_UpdateGoodsNameItemResponse {

    /**
     * These field names are the keys written back with Gson, so renaming one changes the saved
     * file format.
     */
    private String categoryId;
    private String name;

    public V5_UpdateGoodsNameItemResponse(String categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "V5_UpdateGoodsNameItemResponse [categoryId=" + categoryId + ", name=" + name + "]";
    }
}
