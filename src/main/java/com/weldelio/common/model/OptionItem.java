/*
 * Pairs a code with its display text; both can be changed through setters, and toString prints
 * them quoted.
 */
package com.weldelio.common.model;

/**
 * @描述 简单的显示文本和code的类
 */
public class OptionItem {

    private String code;
    private String textDeception;

    /**
     * Neither argument is checked, so a null code or text is stored as given and printed as 'null'
     * by toString.
     */
    public OptionItem(String code, String textDeception) {
        this.code = code;
        this.textDeception = textDeception;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTextDeception() {
        return textDeception;
    }

    public void setTextDeception(String textDeception) {
        this.textDeception = textDeception;
    }

    @Override
    public String toString() {
        return "OptionItem{" +
                "code='" + code + '\'' +
                ", textDeception='" + textDeception + '\'' +
                '}';
    }
}
