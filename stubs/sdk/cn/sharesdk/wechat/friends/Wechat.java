// Stand-in for ShareSDK (no registry serves it): the name of the Wechat share platform.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
