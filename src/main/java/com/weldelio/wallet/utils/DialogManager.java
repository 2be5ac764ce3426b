/*
 * Builds and shows the wallet's dialogs from static helpers, each creating its own dialog per call
 * and keeping no shared state. Two base helpers, showCustomAlert and showAlerts, wrap a caller's
 * view in a plain Dialog. The explain-dialog methods inflate one shared layout, show it through
 * showCustomAlert and then fill its views. The AutoDialog helpers pick the accent colour of the
 * active button from WalletCMemoryData.isDriver(): blue when it is true, green otherwise. Several
 * confirm prompts then close a particular activity through AppManager, whichever button is
 * pressed.
 */
package com.weldelio.wallet.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.ui.activity.SubPwdPayWXActivity;
import com.weldelio.wallet.ui.activity.WalletConfirmActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.AutoDialog.OnBothConfirmListener;
import com.weldelio.common.ui.dialog.AutoDialog.OnSingleConfirmListener;

/**
 * 描述：Dialog管理类
 */
public class DialogManager {

    /**
     * Shows v full-width in a dialog using the style resource "DefaultDialog". It returns null
     * when context is null or when any step throws, such as a null v or a style that cannot be
     * shown. Callers must therefore check the result before using it.
     */
    public static Dialog showCustomAlert(Context context, View v,
                                         boolean isCanClearCancel) {

        if (null == context) {
            return null;
        }

        Dialog dialog = null;

        try {
            dialog = new Dialog(context, ResourceUtils.getIdByName(context,
                    "style", "DefaultDialog"));
            // This is a deliberately oversized minimum width, so the content stretches to the
            // widest size the dialog window allows.
            int cFullFillWidth = 10000;
            v.setMinimumWidth(cFullFillWidth);
            dialog.setContentView(v);
            // On Android, setCanceledOnTouchOutside(true) also switches cancelable on.
            // setCancelable must run after it, or a false isCanClearCancel would be undone. With
            // false, neither back nor an outside touch cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(isCanClearCancel);
            dialog.show();
        } catch (Exception e) {
            return null;
        }

        return dialog;

    }

    /**
     * Works like showCustomAlert, but uses the style "alertTheme" and anchors the window to the
     * bottom edge of the screen, as a bottom sheet. It has the same null-on-failure contract.
     */
    public static Dialog showAlerts(Context context, View v,
                                    boolean isCanClearCancel) {

        if (null == context) {
            return null;
        }

        Dialog dialog = null;

        try {
            dialog = new Dialog(context, ResourceUtils.getIdByName(context,
                    "style", "alertTheme"));
            int cFullFillWidth = 10000;
            v.setMinimumWidth(cFullFillWidth);
            // The window attributes are edited and pushed back before the content is set and the
            // dialog shown. That way the first layout pass already uses the bottom gravity.
            Window w = dialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.x = 0;
            // With Gravity.BOTTOM, y is an offset from the bottom edge, so the large negative
            // value pushes the window as far down as the screen permits.
            final int cMakeBottom = -1000;
            lp.y = cMakeBottom;
            lp.gravity = Gravity.BOTTOM;
            dialog.onWindowAttributesChanged(lp);
            dialog.setContentView(v);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(isCanClearCancel);

            dialog.show();
        } catch (Exception e) {
            return null;
        }

        return dialog;
    }

    /**
     * 点击忘记密码的回调
     */
    public static void processAfterClickForgetPwd(Context context) {
        // Asks whether to call the support line. "Yes" places the call and closes the prompt, and
        // "No" only closes it.
        final AutoDialog dialog = new AutoDialog(context);
        dialog.setContent(ResourceUtils.getIdByName(context, "string",
                "dialog_wallet_forget_payment_pwd_tip"));
        dialog.setLeftText("否");
        dialog.setRightText("是");
        if (WalletCMemoryData.isDriver()) {
            dialog.setRightTextColor(ResourceUtils.getIdByName(context, "color",
                    "sl_auto_dialog_click_color_blue"), 1);
        } else {
            dialog.setRightTextColor(ResourceUtils.getIdByName(context, "color",
                    "sl_auto_dialog_click_color_green"), 1);
        }
        dialog.setOnBothConfirmListener(new OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                CheckUtils.directCallPhone("400-000-0000");
                dialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }

    /**
     * 显示拨打电话确认的dialog
     */
    public static void showCallPhoneConfirmDialog(Activity activity,
                                                  String name, final String phoneNumber) {
        // The number itself is the title, and the content area is hidden. An empty phoneNumber
        // falls back to the fixed default number, both in the title and in the call placed.
        final AutoDialog autoDialog = new AutoDialog(activity);
        autoDialog.setContentVisible(false);
        if (CheckUtils.isEmpty(phoneNumber)) {
            autoDialog.setTitle("400-000-0000");
        } else {
            autoDialog.setTitle(phoneNumber);
        }
        autoDialog.setLeftText(ResourceUtils.getIdByName(activity, "string",
                "cancel"));
        autoDialog.setRightText(ResourceUtils.getIdByName(activity, "string",
                "call"));
        if (WalletCMemoryData.isDriver()) {
            autoDialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_blue"), 1);
        } else {
            autoDialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_green"), 1);
        }
        autoDialog.setOnBothConfirmListener(new OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                CheckUtils.directCallPhone(CheckUtils.isEmpty(phoneNumber) ? "400-000-0000" : phoneNumber);
                // Both buttons close the prompt by calling toggleShow again, not dismiss. This
                // relies on the toggle flipping a dialog that is already showing back to hidden.
                autoDialog.toggleShow();
            }

            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
            }
        });
        autoDialog.toggleShow();

    }

    /**
     * 提示信息，点击单按钮回调
     */
    public static void showAutoDialog(Context activity, String context) {
        // The second parameter is the message text, not a Context. The title is blanked and
        // hidden, and the single button only closes the dialog.
        final AutoDialog autoDialog = new AutoDialog(activity);// 新建dialog
        autoDialog.setTitle("");// 设置dialog标题
        autoDialog.setTitleVisible(false);
        autoDialog.setContent(context);// dialog提示内容
        autoDialog.setSingleText(ResourceUtils.getIdByName(activity, "string",
                "wallet_userdialog"));
        if (WalletCMemoryData.isDriver()) {
            autoDialog.setSingleTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_blue"), 1);
        } else {
            autoDialog.setSingleTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_green"), 1);
        }
        autoDialog.setOnSingleConfirmListener(new OnSingleConfirmListener() {

            @Override
            public void onClick() {
                autoDialog.toggleShow();
            }
        });

        autoDialog.toggleShow();
    }

    /**
     * 提示信息，点击单按钮回调
     */
    public static AutoDialog showAutoDialog_Listener(Context activity,
                                                     String title, String context, String buttonText) {
        // No click listener is attached here. The dialog is returned already showing, so the
        // caller can add its own handler through setOnSingleConfirmListener.
        final AutoDialog autoDialog = new AutoDialog(activity);// 新建dialog
        autoDialog.setTitle(title);// 设置dialog标题
        autoDialog.setContent(context);// dialog提示内容
        autoDialog.setSingleText(buttonText);
        if (WalletCMemoryData.isDriver()) {
            autoDialog.setSingleTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_blue"), 1);
        } else {
            autoDialog.setSingleTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_green"), 1);
        }
        autoDialog.toggleShow();
        return autoDialog;
    }

    public static void show56loan(final Activity activity, final String url,
                                  final String type) {
        // Offers to open url to install a missing app. Either choice also finishes
        // WalletConfirmActivity, so the payment flow that led here is closed.
        final AutoDialog dialog = new AutoDialog(activity);
        dialog.setContent("您尚未安装龙驹贷\n现在安装？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        if (WalletCMemoryData.isDriver()) {
            dialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_blue"), 1);
        } else {
            dialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_green"), 1);
        }
        dialog.setOnBothConfirmListener(new OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                // A failure to start the viewer, such as no app handling the URI, is only logged.
                // The dialog is still dismissed and the activity still finished afterwards.
                try {
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                AppManager.getInstance().finishActivity(
                        WalletConfirmActivity.class);
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
                AppManager.getInstance().finishActivity(
                        WalletConfirmActivity.class);
            }
        });
        dialog.toggleShow();
    }

    public static void showWX(final Activity activity) {
        // This is the same install prompt pattern as show56loan for a fixed download page. Here
        // both buttons finish SubPwdPayWXActivity instead.
        final AutoDialog dialog = new AutoDialog(activity);
        dialog.setContent("您尚未安装微信APP，请安装后再进行操作！需要立即下载并安装吗？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        if (WalletCMemoryData.isDriver()) {
            dialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_blue"), 1);
        } else {
            dialog.setRightTextColor(ResourceUtils.getIdByName(activity,
                    "color", "sl_auto_dialog_click_color_green"), 1);
        }
        dialog.setOnBothConfirmListener(new OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                // Unlike show56loan, the startActivity call here is not wrapped in a try block.
                // Any exception it throws escapes, and then the dismiss and finish steps below do
                // not run.
                String url = "http://weixin.qq.com/";
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(it);
                dialog.dismiss();
                AppManager.getInstance().finishActivity(
                        SubPwdPayWXActivity.class);
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
                AppManager.getInstance().finishActivity(
                        SubPwdPayWXActivity.class);
            }
        });
        dialog.toggleShow();
    }

    @SuppressLint("InflateParams")
    public static void getCardHolderExplainDialog(Activity activity, int type) {
        // The view is inflated with no parent, which is why the lint warning is suppressed.
        // showCustomAlert supplies the dialog window that holds it.
        View view = activity.getLayoutInflater().inflate(
                R.layout.moblie_explain_dialog, null);
        // The dialog is shown before its texts are filled. This works because the same view object
        // is edited afterwards and is redrawn in place. Passing false means the user can only
        // close it with the OK button.
        final Dialog Dlg = showCustomAlert(activity, view, false);
        TextView tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        tv_explain.setText(activity.getResources().getText(
                R.string.wallet_bankcard_cardholder_explain));
        ImageView iv_add_send = (ImageView) view
                .findViewById(R.id.iv_add_send);
        // No image is wanted for the cardholder explanation, so the image slot is removed from the
        // layout.
        iv_add_send.setVisibility(View.GONE);
        TextView tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        // type selects only the ending of the hint. With 0 the shared hint gets a full stop. Any
        // other value appends a phrase saying the payment is made that way.
        if (type == 0) {
            tv_hint.setText(activity.getResources().getText(
                    R.string.wallet_bankcard_cardholder_explain_hint)
                    + "。");
        } else {
            tv_hint.setText(activity.getResources().getText(
                    R.string.wallet_bankcard_cardholder_explain_hint)
                    + "进行支付。");
        }
        TextView tv_explain_ok = (TextView) view
                .findViewById(R.id.tv_explain_ok);
        tv_explain_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dlg is null when showCustomAlert failed, so the guard keeps the OK tap from
                // crashing in that case.
                if (Dlg != null && Dlg.isShowing())
                    Dlg.dismiss();
            }
        });
    }

    @SuppressLint("InflateParams")
    public static void getSafetyCodeExplainDialog(Activity activity) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.moblie_explain_dialog, null);
        final Dialog Dlg = showCustomAlert(activity, view, false);
        TextView tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        tv_explain.setText(activity.getResources().getText(
                R.string.wallet_bankcard_safetycode_explain));
        ImageView iv_add_send = (ImageView) view
                .findViewById(R.id.iv_add_send);
        // This variant reuses the same layout but keeps the image slot, filling it with the
        // picture that explains the code's position.
        iv_add_send.setBackgroundResource(R.drawable.wallet_pic_explain);
        TextView tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        tv_hint.setText(activity.getResources().getText(
                R.string.wallet_bankcard_safetycode_explain_hint));
        TextView tv_explain_ok = (TextView) view
                .findViewById(R.id.tv_explain_ok);
        tv_explain_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Dlg != null && Dlg.isShowing())
                    Dlg.dismiss();
            }
        });
    }

    @SuppressLint("InflateParams")
    public static void getMoblieExplainDialog(Activity activity) {
        // This variant keeps the layout's own default texts and image, and only wires the OK
        // button to close the dialog.
        View view = activity.getLayoutInflater().inflate(
                R.layout.moblie_explain_dialog, null);
        final Dialog Dlg = showCustomAlert(activity, view, false);
        TextView tv_explain_ok = (TextView) view
                .findViewById(R.id.tv_explain_ok);
        tv_explain_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Dlg != null && Dlg.isShowing())
                    Dlg.dismiss();
            }
        });
    }

}
