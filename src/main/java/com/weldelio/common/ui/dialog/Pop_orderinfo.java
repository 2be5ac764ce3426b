/*
 * Shows a small dropdown of order actions under an anchor view, using a caller-supplied listener
 * for the chosen action. A tag picks which of the seven actions are visible. The popup, its
 * content view and its listeners are built on the first call only, so the listener and tag from
 * that call stay in force for later calls. Each item reports to the listener first and then
 * dismisses the popup. The horizontal offset is worked out from the screen width and the content's
 * measured width.
 */
package com.weldelio.common.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.utils.ScreenUtils;

/**
 * One instance owns one popup. Use a new instance to get a popup with a different listener or tag.
 */
public class Pop_orderinfo {

    private Activity activity;
    private PopupWindow pop;
    private Pop_orderinfo pop_orderinfo;
    /**
     * Kept as a field so that the reuse path can read the content's measured width again when
     * positioning.
     */
    private View view;

    public Pop_orderinfo(Activity activity) {
        this.activity = activity;
    }

    /**
     * listen and tag are used only when pop is still null. On later calls both arguments are
     * ignored and the first call's menu is shown again.
     */
    public void order_pop(View parent, final OnPop_orderinfoListener listen, int tag) {
        if (pop == null) {
            // WRAP_CONTENT sizing lets the popup take the size of its menu, unlike the full-screen
            // popups elsewhere in this package.
            pop =
                    new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT);
            view = LayoutInflater.from(activity).inflate(R.layout.v4_pop_orderinfo, null);

            LinearLayout ll_shareOrder = (LinearLayout) view.findViewById(R.id.ll_shareOrder);
            ll_shareOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismissal, so the action starts while the popup is
                    // still on screen.
                    listen.onll_shareOrderSelected();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_WantComplain = (LinearLayout) view.findViewById(R.id.ll_WantComplain);
            ll_WantComplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_WantComplainSelected();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_refundInfo = (LinearLayout) view.findViewById(R.id.ll_refundInfo);
            ll_refundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_refundInfo();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            // The ll_colseRefund item forwards to onll_colseRefund. The spelling must match
            // between the layout id, this handler and the interface.
            LinearLayout ll_colseRefund = (LinearLayout) view.findViewById(R.id.ll_colseRefund);
            ll_colseRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_colseRefund();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_applyRefund = (LinearLayout) view.findViewById(R.id.ll_applyRefund);
            ll_applyRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_applyRefund();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_viewContract = (LinearLayout) view.findViewById(R.id.ll_viewContract);
            ll_viewContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_viewContract();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            LinearLayout ll_cancelOrder = (LinearLayout) view.findViewById(R.id.ll_cancelOrder);
            ll_cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.onll_cancelOrder();
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            // 根据 tag 显示对应的菜单项
            switch (tag) {
                // Example: tag 1 shows only share and cancel order. Tags 2 to 5 all show view
                // contract, together with complain (2), close refund (3), apply refund (4) or
                // refund info (5) respectively.
                case 1:
                    ll_shareOrder.setVisibility(View.VISIBLE);
                    ll_WantComplain.setVisibility(View.GONE);
                    ll_refundInfo.setVisibility(View.GONE);
                    ll_colseRefund.setVisibility(View.GONE);
                    ll_applyRefund.setVisibility(View.GONE);
                    ll_viewContract.setVisibility(View.GONE);
                    ll_cancelOrder.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ll_shareOrder.setVisibility(View.GONE);
                    ll_WantComplain.setVisibility(View.VISIBLE);
                    ll_refundInfo.setVisibility(View.GONE);
                    ll_colseRefund.setVisibility(View.GONE);
                    ll_applyRefund.setVisibility(View.GONE);
                    ll_viewContract.setVisibility(View.VISIBLE);
                    ll_cancelOrder.setVisibility(View.GONE);
                    break;
                case 3:
                    ll_shareOrder.setVisibility(View.GONE);
                    ll_WantComplain.setVisibility(View.GONE);
                    ll_refundInfo.setVisibility(View.GONE);
                    ll_colseRefund.setVisibility(View.VISIBLE);
                    ll_applyRefund.setVisibility(View.GONE);
                    ll_viewContract.setVisibility(View.VISIBLE);
                    ll_cancelOrder.setVisibility(View.GONE);
                    break;
                case 4:
                    ll_shareOrder.setVisibility(View.GONE);
                    ll_WantComplain.setVisibility(View.GONE);
                    ll_refundInfo.setVisibility(View.GONE);
                    ll_colseRefund.setVisibility(View.GONE);
                    ll_applyRefund.setVisibility(View.VISIBLE);
                    ll_viewContract.setVisibility(View.VISIBLE);
                    ll_cancelOrder.setVisibility(View.GONE);
                    break;
                case 5:
                    ll_shareOrder.setVisibility(View.GONE);
                    ll_WantComplain.setVisibility(View.GONE);
                    ll_refundInfo.setVisibility(View.VISIBLE);
                    ll_colseRefund.setVisibility(View.GONE);
                    ll_applyRefund.setVisibility(View.GONE);
                    ll_viewContract.setVisibility(View.VISIBLE);
                    ll_cancelOrder.setVisibility(View.GONE);
                    break;
            }
            pop.setContentView(view);
            pop.setBackgroundDrawable(new BitmapDrawable());
            // Outside touches, plus the empty background and focus, let a tap elsewhere or the
            // back key close the dropdown.
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);
            view.requestFocus();
            // showAsDropDown places the popup below parent. The x offset is screen width minus
            // menu width, measured from parent's left edge. For example, a 1080 px screen and a
            // 300 px menu give an offset of 780.
            pop.showAsDropDown(parent, ScreenUtils.getScreenWidth(App.getInstance()) - view.getMeasuredWidth(), 0);
        } else {
            // The reuse path keeps the first call's visible items and only positions and shows the
            // popup again.
            pop.showAsDropDown(parent, ScreenUtils.getScreenWidth(App.getInstance()) - view.getMeasuredWidth(), 0);
        }
    }

    /**
     * Callbacks, one per menu item. Each is invoked on the UI thread just before the popup is
     * dismissed.
     */
    public interface OnPop_orderinfoListener {
        void onll_shareOrderSelected();

        void onll_WantComplainSelected();

        void onll_refundInfo();

        void onll_colseRefund();

        void onll_applyRefund();

        void onll_viewContract();

        void onll_cancelOrder();
    }
}
