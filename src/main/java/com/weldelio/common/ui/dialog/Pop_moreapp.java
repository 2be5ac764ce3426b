/*
 * Builds two bottom-anchored, full-screen "more apps" popup menus over a host activity: one for
 * the shipper side and one for the driver side, plus a game launcher that either starts the game
 * or asks to install it. Each popup is created on its first show call, with its click listeners
 * wired then, and is kept in a field for later calls. Every menu item does its action first and
 * then dismisses its own popup. Item actions open screens through quickStartActivity on the host,
 * which must therefore be a BaseActivity. Some driver screens are loaded by class name at click
 * time.
 */
package com.weldelio.common.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.CreditQueryActivity;
import com.weldelio.common.ui.activity.ShareOrDownloadActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.GameUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;

/**
 * Each popup is inflated once and reused, so its layout and listeners stay fixed after the first
 * call on this instance.
 */
public class Pop_moreapp {
    /**
     * Item handlers cast this to BaseActivity. Any other Activity passes construction but throws
     * ClassCastException when such an item is clicked.
     */
    private Activity activity;

    /**
     * Built lazily by driver_pop(View). It stays null until the first call, and the listeners
     * check it before dismissing.
     */
    private PopupWindow driver_pop;
    /**
     * Built lazily by shipper_pop(View) and reused afterwards.
     */
    private PopupWindow shipper_pop;

    private static Pop_moreapp pop_moreapp;

    public Pop_moreapp(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the shipper menu at the bottom of the window holding view. The first call builds it
     * and later calls only show it again.
     */
    public void shipper_pop(View view) {
        if (shipper_pop == null) {
            // MATCH_PARENT in both directions makes the popup window cover the whole screen, so
            // the inflated root decides where the visible menu sits.
            shipper_pop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Inflating with a null parent means the root's own layout params are not applied. The
            // popup size comes from the PopupWindow constructor instead.
            View contentView =
                    LayoutInflater.from(activity).inflate(R.layout.v3_pop_moreapp_shipper, null);
            LinearLayout ll_trans = (LinearLayout) contentView.findViewById(R.id.ll_trans);
            ll_trans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ll_trans does nothing but dismiss the popup. The isShowing check makes a
                    // repeated tap during the exit animation a no-op.
                    if (shipper_pop != null && shipper_pop.isShowing()) {
                        shipper_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_honest_inquiry =
                    (FrameLayout) contentView.findViewById(R.id.fl_honest_inquiry);
            // Opens CreditQueryActivity, then closes the menu. The same launch-then-dismiss order
            // is used by every item below.
            fl_honest_inquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) activity).quickStartActivity(CreditQueryActivity.class);
                    if (shipper_pop != null && shipper_pop.isShowing()) {
                        shipper_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_game = (FrameLayout) contentView.findViewById(R.id.fl_game);
            fl_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Game handling is delegated so that the install prompt can be shown from the
                    // activity while the menu closes.
                    onGameClick();
                    if (shipper_pop != null && shipper_pop.isShowing()) {
                        shipper_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_share = (FrameLayout) contentView.findViewById(R.id.fl_share);
            fl_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) activity).quickStartActivity(ShareOrDownloadActivity.class);
                    if (shipper_pop != null && shipper_pop.isShowing()) {
                        shipper_pop.dismiss();
                    }
                }
            });
            shipper_pop.setContentView(contentView);
            // An empty drawable gives the popup a non-null background. Together with
            // outside-touchable and focusable, this lets taps outside and the back key dismiss it.
            shipper_pop.setBackgroundDrawable(new BitmapDrawable());
            shipper_pop.setOutsideTouchable(true);
            // A focusable popup takes key events from the activity, so the back key goes to the
            // popup first.
            shipper_pop.setFocusable(true);
            contentView.requestFocus();
            shipper_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Zero offsets with Gravity.BOTTOM place the popup flush with the bottom edge of the
            // window that contains view.
            shipper_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            // The reuse path sets the animation again and shows the existing popup. The tag-free
            // layout needs no other refresh.
            shipper_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            shipper_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 游戏点击事件
     */
    public void onGameClick() {
        // Checks for the game package by name. If it is present, the game is started directly; if
        // not, a yes/no install prompt is shown.
        if (SystemUtils.isPackageExisted(GameUtils.GAME_PACKAGE_NAME)) {
            GameUtils.startGame();
        } else {
            // Declared final so that both button handlers can dismiss this same dialog.
            final AutoDialog dialog = new AutoDialog(activity);
            dialog.setContent("您还没有安装560斗地主游戏，是否立即下载并安装？");
            dialog.setLeftText("是");
            dialog.setRightText("否");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    // The left ("是") button starts the install flow with the activity as context,
                    // then closes the prompt. The right ("否") button only closes it.
                    GameUtils.installGame(activity);
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                }
            });
            dialog.toggleShow();
        }
    }

    /**
     * Shows the driver menu. It uses the same lazy build-and-reuse pattern as shipper_pop, but its
     * layout has more entries.
     */
    public void driver_pop(View view) {
        if (driver_pop == null) {
            driver_pop =
                    new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View contentView =
                    LayoutInflater.from(activity).inflate(R.layout.v3_pop_moreapp_driver, null);

            LinearLayout ll_trans = (LinearLayout) contentView.findViewById(R.id.ll_trans);
            ll_trans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_honest_inquiry =
                    (FrameLayout) contentView.findViewById(R.id.fl_honest_inquiry);
            fl_honest_inquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) activity).quickStartActivity(CreditQueryActivity.class);
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            // The target activity is loaded by fully qualified name at click time, so this module
            // holds no compile-time reference to it. If the class is absent, the stack trace is
            // printed and the menu still closes.
            FrameLayout fl_phonebook = (FrameLayout) contentView.findViewById(R.id.fl_phonebook);
            fl_phonebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((BaseActivity) activity).quickStartActivity(Class.forName("com.weldelio.crediblenumber.ui.activity.LocalPhoneBookCategoryActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });

            // Same load-by-name pattern as the phone book entry, for the weather screen.
            FrameLayout fl_weather = (FrameLayout) contentView.findViewById(R.id.fl_weather);
            fl_weather.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((BaseActivity) activity).quickStartActivity(Class.forName("com.weldelio.crediblenumber.ui.activity.WeatherActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });

            // Same load-by-name pattern, for the identity verification screen.
            FrameLayout fl_shenfz = (FrameLayout) contentView.findViewById(R.id.fl_shenfz);
            fl_shenfz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((BaseActivity) activity).quickStartActivity(Class.forName("com.weldelio.crediblenumber.ui.activity.IdentityVerificationActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            // Same load-by-name pattern, for the violation query screen.
            FrameLayout fl_weizhang = (FrameLayout) contentView.findViewById(R.id.fl_weizhang);
            fl_weizhang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((BaseActivity) activity).quickStartActivity(Class.forName("com.weldelio.crediblenumber.ui.activity.IllegalQueryActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_share = (FrameLayout) contentView.findViewById(R.id.fl_share);
            fl_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) activity).quickStartActivity(ShareOrDownloadActivity.class);
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            FrameLayout fl_service_sattion =
                    (FrameLayout) contentView.findViewById(R.id.fl_service_sattion);
            // This entry opens nothing. It only shows a short toast with its label and then closes
            // the menu.
            fl_service_sattion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Toaster.showShortToast("周边服务站");
                    if (driver_pop != null && driver_pop.isShowing()) {
                        driver_pop.dismiss();
                    }
                }
            });
            // The content is attached after all listeners are wired, and before the background,
            // touch and focus settings are applied and the popup is shown.
            driver_pop.setContentView(contentView);
            driver_pop.setBackgroundDrawable(new BitmapDrawable());
            driver_pop.setOutsideTouchable(true);
            driver_pop.setFocusable(true);
            contentView.requestFocus();
            driver_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            driver_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            // This branch reuses the popup built on the first call. Its items keep the listeners
            // bound at that time.
            driver_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            driver_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }
}
