// Stand-in for ShareSDK (no registry serves it): the name of the ShortMessage share platform.
package cn.sharesdk.system.text;

public final class ShortMessage {
    public static final String NAME = "ShortMessage";

    private ShortMessage() {
    }
}
