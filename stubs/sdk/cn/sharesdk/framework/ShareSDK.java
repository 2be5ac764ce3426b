// Stand-in for ShareSDK (no registry serves it): hands out Platform objects by name; none of
// them can share (see Platform).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
