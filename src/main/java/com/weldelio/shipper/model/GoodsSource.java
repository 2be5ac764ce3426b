/*
 * Lists the three goods sources, each with a code and display text, and resolves a code back to
 * its constant through a map filled once when the enum class loads.
 */
package com.weldelio.shipper.model;

import java.util.LinkedHashMap;

public enum  GoodsSource {

    OWN_ISSUED("1","自发"),REPEAT_ISSUED("2","转发"), PROXY_ISSUED("3","客服代发");
    /**
     * Filled in the static block below; enum constants are created before that block runs, so
     * getCode() already returns each constant's code there.
     */
    private static LinkedHashMap<String, GoodsSource> sData = new LinkedHashMap<>();
    static {
        sData.put(OWN_ISSUED.getCode(),OWN_ISSUED);
        sData.put(REPEAT_ISSUED.getCode(),REPEAT_ISSUED);
        sData.put(PROXY_ISSUED.getCode(),PROXY_ISSUED);
    }

    /**通过货源来源的code获得GoodsSource*/
    public static GoodsSource getInstanceByCode(String code) {
        // HashMap-style get returns null for an unregistered code or a null key.
        return sData.get(code);
    }
    private String code;
    private String text;

    GoodsSource(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
