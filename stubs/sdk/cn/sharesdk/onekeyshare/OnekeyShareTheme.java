// Stand-in for ShareSDK's one-key share UI (no registry serves it): the look of the share page.
package cn.sharesdk.onekeyshare;

/**
 * Only CLASSIC here; ShareSDK's one-key share also offers SKYBLUE.
 */
public enum OnekeyShareTheme {
    CLASSIC
}
