// Stand-in for ShareSDK (no registry serves it): the name of the QZone share platform.
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
