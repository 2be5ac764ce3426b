/*
 * Keeps a variable list of strings by reference: passing an existing array stores that same array,
 * so later edits to it show through getInfo.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 传递String...类型的Intent数据
 */
public class InfoExtra extends BaseExtra {
    private String[] strInfo;

    public InfoExtra(String... strInfo) {
        this.strInfo = strInfo;
    }

    public String[] getInfo() {
        return strInfo;
    }

    public void setInfo(String... inStrInfo) {
        this.strInfo = inStrInfo;
    }

}
