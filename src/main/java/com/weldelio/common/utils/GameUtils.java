/*
 * Links this app to a separate game app by package name. It can launch the game, open its store
 * page, and broadcast a logout to it.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.weldelio.common.App;

/**
 * "更多应用"里的游戏：启动、去应用市场安装、随本应用退出登录。
 */
public class GameUtils {

    /** 游戏应用的包名 */
    public static final String GAME_PACKAGE_NAME = "com.weldelio.game";
    /** 通知游戏退出登录的广播 action */
    public static final String ACTION_GAME_LOGOUT = GAME_PACKAGE_NAME + ".action.LOGOUT";

    /** 打开已安装的游戏 */
    public static void startGame() {
        // Gives null when the game is not installed, and then nothing happens.
        Intent intent = App.getInstance().getPackageManager().getLaunchIntentForPackage(GAME_PACKAGE_NAME);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }

    /** 打开应用市场中游戏的页面 */
    public static void installGame(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GAME_PACKAGE_NAME));
        // Checking resolveActivity first avoids ActivityNotFoundException on devices without an
        // app store.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toaster.showShortToast("未找到应用市场");
        }
    }

    /** 本应用退出登录时，通知游戏一并退出登录 */
    public static void logoutGame() {
        Intent intent = new Intent(ACTION_GAME_LOGOUT);
        // setPackage limits delivery to receivers in the game's package.
        intent.setPackage(GAME_PACKAGE_NAME);
        App.getInstance().sendBroadcast(intent);
    }
}
