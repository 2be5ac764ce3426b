/*
 * Shows a bottom share sheet with two share targets and a cancel button, reporting each choice to
 * a caller-supplied listener. The popup and its listeners are built on the first call and reused
 * afterwards, so the listener from that first call is the one that receives clicks. While the
 * sheet is showing, the host window's alpha is set to 0.4 to dim it. A dismiss listener restores
 * the alpha to 1.0 however the sheet closes.
 */
package com.weldelio.common.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldelio.common.R;

public class Pop_shareOrder {

    private Activity activity;
    private PopupWindow pop;
    private Pop_shareOrder pop_shareOrder;
    private View view;

    public Pop_shareOrder(Activity activity) {
        this.activity = activity;
    }

    /**
     * listen is bound only on the first call. Later calls show the same sheet and ignore the
     * argument passed.
     */
    public void shareOrder_pop(View parent, final OnPop_shareOrderListener listen) {
        if (pop == null) {
            // Full width and content height give a bottom sheet that spans the screen.
            pop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            view = LayoutInflater.from(activity).inflate(R.layout.v4_pop_shareorder, null);
            LinearLayout ll_wx = (LinearLayout) view.findViewById(R.id.ll_wx);
            ll_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is notified before dismissal. Dismissal then triggers the alpha
                    // restore in onDismiss.
                    listen.onll_wxSelected();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_py = (LinearLayout) view.findViewById(R.id.ll_py);
            ll_py.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_pySelected();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.ontv_cancel();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            pop.setContentView(view);

            // 设置弹窗消失后的窗体透明度
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    android.view.WindowManager.LayoutParams params = activity.getWindow()
                            .getAttributes();
                    params.alpha = 1.0f;
                    activity.getWindow().setAttributes(params);
                }
            });

            // The non-null background lets outside touches and the back key dismiss the sheet.
            pop.setBackgroundDrawable(new BitmapDrawable());
           pop.setOutsideTouchable(true);
            pop.setFocusable(true);
            view.requestFocus();
            pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            // 设置好参数之后再show
            pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

            // 虚化背景
            android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // The window is dimmed only after the sheet is shown. It is brightened again in
            // onDismiss.
            params.alpha = 0.4f;
            activity.getWindow().setAttributes(params);
        } else {
            // The reuse path has to dim the window again, because the previous dismissal reset
            // alpha to 1.0.
            pop.setAnimationStyle(R.style.mypopwindow_anim_style);
            // 设置好参数之后再show
            pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

            // 虚化背景
            android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.4f;
            activity.getWindow().setAttributes(params);

        }

    }

    /**
     * Callbacks for the two share targets and cancel. Each runs just before the sheet is
     * dismissed.
     */
    public interface OnPop_shareOrderListener {
        void onll_wxSelected();

        void onll_pySelected();

        void ontv_cancel();
    }
}
