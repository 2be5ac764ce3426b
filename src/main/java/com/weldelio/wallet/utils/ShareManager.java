/*
 * Shares web content through ShareSDK along several paths. share and showShareImg initialize
 * MobSDK, then build a silent OnekeyShare dialog with QQ, QZone and SMS hidden. shareSms builds a
 * OnekeyShare for SMS, and sendSmsWithBody opens the system SMS app by intent. shareWechat and
 * shareWechatMoments share directly from Platform.ShareParams, with listeners that only log the
 * result. The only shared state is the static comment string, which share and showShareImg pass as
 * the comment. shareSms, shareWechat and shareWechatMoments do not call MobSDK.init themselves.
 */
package com.weldelio.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import java.util.HashMap;

public class ShareManager {
    /**
     * Empty and never reassigned in this class, so both OnekeyShare builders send an empty
     * comment.
     */
    private static String comment = "";

    public static void share(Activity mContext, String platform_name, String title, String title_url, String content, String url) {
        // Runs on every call, before the OnekeyShare is built.
        MobSDK.init(mContext, "MobAppkey", "MobAppsecret");
        OnekeyShare oks = new OnekeyShare();
        // 直接分享，不显示编辑页
        oks.setSilent(true);

        // With a null platform_name the target platform is left unset, so OnekeyShare chooses it
        // itself.
        if (platform_name != null) {
            oks.setPlatform(platform_name);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode(true);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // These three platforms are removed from this dialog's platform list.
        oks.addHiddenPlatform(QQ.NAME);
        oks.addHiddenPlatform(QZone.NAME);
        oks.addHiddenPlatform(ShortMessage.NAME);
        // 标题
        oks.setTitle(title);
        // 标题的链接,只在qq和firend中使用
        oks.setTitleUrl(url);
        // 文本
        oks.setText(content);
        // 仅在qzone中使用
        oks.setImageUrl(title_url);

        // url仅在微信（包括朋友圈）中使用
        oks.setUrl(url);
        // 仅在evernote中使用
        oks.setComment(comment);
        // 此内容的网站名称
        oks.setSite(SystemUtils.getAppName());
        // site是分享此内容的网站地址，仅在qzone中使用
        oks.setSiteUrl(url);
        // In this method title_url is used only as the image URL. url supplies the title link, the
        // share link and the site URL.
        oks.show(mContext);
    }

    /**
     * 分享到短信
     */
    public static void shareSms(String SignatureContent, String platform, Activity mContext, String phoneNumber) {
        // Unlike share, no MobSDK.init or setSilent call comes before this, and no platform is
        // hidden.
        OnekeyShare oks = new OnekeyShare();
        // 标题的话，短信分享不会用到
        oks.setTitle("share title");
        // text是分享文本，所有平台都需要这个字段
        oks.setText(SignatureContent);
        // 设置对短信中的手机号码，仅在短信中使用
        oks.setAddress(phoneNumber);
        oks.setDialogMode(true);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // A null platform leaves the target unset.
        if (platform != null)
            oks.setPlatform(platform);
        // 显示编辑页
        oks.show(mContext);
    }

    /**
     * 调用系统的短信功能
     */
    public static void sendSmsWithBody(Context context, String phoneNumber, String smsBody) {

        // ACTION_SENDTO with an smsto: URI targets messaging apps. The phone number is appended
        // without encoding, and the body travels in the sms_body extra.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);

        sendIntent.setData(Uri.parse("smsto:" + phoneNumber));
        sendIntent.putExtra("sms_body", smsBody);

        // Throws ActivityNotFoundException if no app handles the intent, and nothing here catches
        // it.
        context.startActivity(sendIntent);
    }

    /**
     * shareSdk分享图片
     */
    public static void showShareImg(Activity mContext, String platform_name, String title, String title_url, String content, String url) {
        // Same setup as share, except that title_url is both the title link and the image URL.
        // There is no setUrl call, so url is used only as the site URL.
        MobSDK.init(mContext, "MobAppkey", "MobAppsecret");
        OnekeyShare oks = new OnekeyShare();
        // 直接分享，不显示编辑页
        oks.setSilent(true);

        if (platform_name != null) {
            oks.setPlatform(platform_name);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode(true);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.addHiddenPlatform(QQ.NAME);
        oks.addHiddenPlatform(QZone.NAME);
        oks.addHiddenPlatform(ShortMessage.NAME);
        // 标题
        oks.setTitle(title);
        // 标题的链接,只在qq和firend中使用
        oks.setTitleUrl(title_url);
        // 文本
        oks.setText(content);
        // 仅在qzone中使用
        oks.setImageUrl(title_url);
        // 仅在evernote中使用
        oks.setComment(comment);
        // 此内容的网站名称
        oks.setSite(SystemUtils.getAppName());
        // site是分享此内容的网站地址，仅在qzone中使用
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Shares straight to WeChat with no dialog, as a web-page share built from ShareParams. The
     * outcome is reported only through the listener below.
     */
    public static void shareWechat(String title, String imageUrl, String content, String url) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(content);
        sp.setImageUrl(imageUrl);
        sp.setSite(SystemUtils.getAppName());
        sp.setSiteUrl(url);
        // The content is sent as a web page, not as plain text or an image.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Every callback only logs, so callers get no success, failure or cancel signal.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.i("MyLog", "分享失败：" + arg2.toString());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Logger.i("MyLog", "分享成功");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.i("MyLog", "取消分享");
            }
        });
        wechat.share(sp);
    }

    /**
     * Identical to shareWechat except that the target is the WechatMoments platform.
     */
    public static void shareWechatMoments(String title, String imageUrl, String content, String url) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(content);
        sp.setImageUrl(imageUrl);
        sp.setSite(SystemUtils.getAppName());
        sp.setSiteUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechatmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.i("MyLog", "分享失败：" + arg2.toString());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Logger.i("MyLog", "分享成功");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.i("MyLog", "取消分享");
            }
        });
        wechatmoments.share(sp);
    }

}
