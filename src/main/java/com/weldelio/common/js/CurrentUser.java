/*
 * Static fields hold the current user's name and id for every caller.
 */
package com.weldelio.common.js;

/**
 * 功能描述：当前用户信息
 */
public class CurrentUser {

    public static String name; //当前用户姓名
    public static String uid; //当前用户唯一id

}
