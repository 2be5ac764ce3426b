/*
 * Adds two share paths on top of the inherited wallet ShareManager. share() fills in the title,
 * image URL, text and link from string resources and hands them to the inherited six-argument
 * share(). shareWXRedBag() shares one local image file through ShareSDK and reports back only when
 * the platform says the share is complete.
 */
package com.weldelio.common.controller;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.weldelio.common.R;
import com.weldelio.common.utils.Logger;

import java.util.HashMap;

/**
 * 分享管理：在钱包的 ShareManager 之上加上分享下载页（地址、标题、内容取自资源）和红包图片分享
 */
public class ShareManager extends com.weldelio.wallet.utils.ShareManager {

    /**
     * 分享完成回调（只在分享平台报告成功时调用）
     */
    public interface OnShareComple {
        void shareComple(String plat);
    }

    /**
     * 把App下载页分享到指定平台
     */
    public static void share(Activity mContext, String platform_name) {
        // Resolves to the inherited six-argument overload, which this class doesn't redefine.
        share(mContext, platform_name,
                mContext.getString(R.string.personal_share_title),
                mContext.getString(R.string.personal_share_image_url),
                mContext.getString(R.string.personal_share_text),
                mContext.getString(R.string.personal_share_url));
    }

    /**
     * 把本地图片（红包分享图）直接分享到指定平台，成功后回调
     */
    public static void shareWXRedBag(Activity mContext, final String platform_name, String imagePath, final OnShareComple onShareComple) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(imagePath);
        // SHARE_IMAGE with an image path sends just the picture, with no title, text or link.
        sp.setShareType(Platform.SHARE_IMAGE);

        Platform platform = ShareSDK.getPlatform(platform_name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.i("MyLog", "分享失败：" + arg2.toString());
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Logger.i("MyLog", "分享成功");
                // onShareComple is called with no null check, so it must be non-null. An error or
                // a cancel only logs and never calls back.
                onShareComple.shareComple(platform_name);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.i("MyLog", "取消分享");
            }
        });
        platform.share(sp);
    }
}
