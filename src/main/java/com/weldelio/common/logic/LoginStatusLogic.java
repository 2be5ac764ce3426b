/*
 * Decides whether the logged-in user may go ahead, based on the real-name verification status
 * saved in CPersisData. doLoginUserStatus returns true for any status other than "1", "2" or "6".
 * For "1" and "6" it shows a dialog offering verification. For "2" it shows a full-screen message
 * that hides itself after a delay. The fragment or activity given to the constructor is what opens
 * V3_ApproveInfoActivity. With the context-only constructor, the dialog's right button just closes
 * it.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.ui.activity.V3_ApproveInfoActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.utils.StringUtils;

public class LoginStatusLogic  {
    /**
     * Each constructor sets at most one of fragment and activity. The context-only constructor
     * leaves both null.
     */
    BaseFragment fragment = null;
    BaseActivity activity = null;
    Context context;

    public LoginStatusLogic(Context context) {
        this.context = context;
    }

    public LoginStatusLogic(BaseActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    public LoginStatusLogic(BaseFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Status "1" (not verified) and "6" (verification rejected) open the verification dialog.
     * Status "2" (verification in progress) shows the timed message. The method returns true only
     * for statuses outside these three.
     */
    public boolean doLoginUserStatus() {
        boolean result = false;
        if (CPersisData.getLoginUserStatus().equals("1")) {
            showDialogApproveV5("1");
        } else if (CPersisData.getLoginUserStatus().equals("2")) {
            showView("您的实名认证信息还在认证中，无法进行此操作，请耐心等待认证结果！");
        } else if (CPersisData.getLoginUserStatus().equals("6")) {
            showDialogApproveV5("6");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 打开一个窗口显示文字，一段时间后自动隐藏
     */
    public void showView(String mMessage) {
        // Fills the whole window, so the message covers the screen until it is dismissed.
        PopupWindow pop = new PopupWindow(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.v3_dialog_loginstatus_move, null);
        TextView message_textview = (TextView) contentView.findViewById(R.id.message_textview);
        message_textview.setText(mMessage);
        pop.setContentView(contentView);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        // When no activity was given, the context must itself be an Activity. Otherwise the cast
        // throws before anything is shown.
        View anchor = (activity != null ? activity : (Activity) context).getWindow().getDecorView();
        pop.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // The Handler is bound to the calling thread's looper. The popup closes after
        // CConstants.DELAYED_TIME_ApproveInfo milliseconds, or earlier if it is dismissed some
        // other way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pop.dismiss();
            }
        }, CConstants.DELAYED_TIME_ApproveInfo);
    }


    /**
     * A blank status returns without showing anything. A status other than "1" or "6" still shows
     * the dialog, but with an empty title and no content or button texts set here.
     */
    public void showDialogApproveV5(String status) {
        if (StringUtils.isBlank(status)) {
            return;
        }
        final AutoDialog dialog = new AutoDialog(context);
        dialog.setTitle("");
        if (status.equals("1")) {// 没实名认证的
            dialog.setContent("通过实名认证，才可进行此操作");
            dialog.setLeftText("稍后再说");
            dialog.setRightText("去认证");
        } else if (status.equals("6")) {
            dialog.setContent("对不起，您的实名认证审核未通过，暂无法使用该功能，请重新提交审核");
            dialog.setLeftText("稍后再说");
            dialog.setRightText("重新认证");
        }

        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

            @Override
            public void onRightClick() {
                // toggleShow closes the open dialog here. On the last line of the method, the same
                // call shows it.
                dialog.toggleShow();
                // If both a fragment and an activity were set, both would start the screen. The
                // constructors never set both, though.
                if (fragment != null)
                    fragment.quickStartActivity(V3_ApproveInfoActivity.class);
                if (activity != null) {
                    activity.quickStartActivity(V3_ApproveInfoActivity.class);
                }
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });

        // Non-driver users get the shipper accent color on the right button.
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        dialog.toggleShow();
    }

}
