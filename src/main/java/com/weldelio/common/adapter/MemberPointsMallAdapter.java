/*
 * Shows a points-mall gift list where each row has a picture, a name line with a highlighted
 * quantity, a price line with a highlighted amount and an exchange button. Each button is tagged
 * with its gift's id and version; a click opens a confirm dialog, and confirming passes that tag
 * to MemberWelfareLogic to exchange points. On success a refresh event is posted through the logic
 * object; on failure a toast shows the returned message or a default string. setLogic must be
 * called before any exchange is confirmed.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MemberWelfareLogic;
import com.weldelio.common.model.ExchangeMemberPoints;
import com.weldelio.common.model.MemberPointsMallInfo;
import com.weldelio.common.model.event.MemberPointsMallRefreshEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

public class MemberPointsMallAdapter extends AbsListViewAdapter<MemberPointsMallInfo> {

    /**
     * Set through setLogic and used only inside the dialog callback, so a missing value surfaces
     * only when a user confirms an exchange.
     */
    private MemberWelfareLogic mLogic;

    /**
     * One listener instance serves every row's exchange button; the row's data travels on the
     * button tag, not in the listener.
     */
    private DebounceClickListener mOnclickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            if (v.getId() == R.id.btn_exchange) {
                showAddVehicleDialog(v);
            }
        }
    };

    private BaseActivity mActivity;

    public MemberPointsMallAdapter(Context context, int itemResId) {
        super(context, itemResId);
        // The context held by the base adapter must be a BaseActivity or this cast throws
        // ClassCastException; the activity is needed to build the dialog.
        mActivity = (BaseActivity) mContext;
    }

    public void setLogic(MemberWelfareLogic logic) {
        mLogic = logic;
    }

    @Override
    public void designView(int position, View view, MemberPointsMallInfo data) {
        Button btnExchange = findButtonById(view, R.id.btn_exchange);
        // Only the non-driver case swaps the button background; driver rows keep the background
        // from the layout.
        if (!CMemoryData.isDriver()) {
            btnExchange.setBackgroundResource(R.drawable.bg_listitem_member_points_mall_info_right2);
        }

        processExchange(view, data);
        processInfoPrice(view, data);
        processIvBig(view, data);
        processInfoName(view, data);
    }

    private void processExchange(View view, MemberPointsMallInfo data) {
        Button btnExchange = findButtonById(view, R.id.btn_exchange);
        // The tag carries gift id and version to the click handler and is replaced on every bind,
        // so a reused button points at its current row.
        btnExchange.setTag(new ExchangeMemberPoints(data.getGiftId(), data.getVersion()));
        btnExchange.setOnClickListener(mOnclickListener);
    }

    private void processInfoPrice(View view, MemberPointsMallInfo data) {
        TextView tvInfoPrice = findTextViewById(view, R.id.tv_info_price);

        // The price template is formatted with the integer amount, then everything after the flag
        // string is colored red. Example: if the flag starts at index 2 and is 3 characters long
        // in a 9-character result, the red span covers indexes 5 to 8. The formatted text is
        // expected to contain the flag.
        String result = ResourceUtils.getString(R.string.member_points_mall_listitem_info_price);
        result = String.format(result, DisplayUtils.getIntAmount(data.getScoreCost()));
        String flag = ResourceUtils.getString(R.string.member_points_mall_listitem_info_price_flag);

        int index = result.indexOf(flag);
        int red = ResourceUtils.getColor(R.color.search_goods_red);
        SpannableString spannable = new SpannableString(result);

        spannable.setSpan(new ForegroundColorSpan(red),
                index + flag.length(),
                result.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvInfoPrice.setText(spannable);
    }


    private void processInfoName(View view, MemberPointsMallInfo data) {
        TextView tvInfoName = findTextViewById(view, R.id.tv_info_name);

        String result = ResourceUtils.getString(R.string.member_points_mall_listitem_info_name);
        // A null name is replaced by a default product label before formatting, together with the
        // integer total.
        result = String.format(result, StringUtils.nullToDefault(data.getName(), "默认商品"), DisplayUtils.getIntAmount(data.getTotal()));
        String flag1 = ResourceUtils.getString(R.string.member_points_mall_listitem_info_name_flag1);
        String flag2 = ResourceUtils.getString(R.string.member_points_mall_listitem_info_name_flag2);

        // Green runs from just after flag1 up to a tail as long as flag2, so flag2 is expected to
        // end the string. Example: in a 20-character result with flag1 of length 3 at index 0 and
        // flag2 of length 2, green covers indexes 3 to 17.
        int index1 = result.indexOf(flag1);
        int green = ResourceUtils.getColor(R.color.search_goods_green);
        SpannableString spannable = new SpannableString(result);

        spannable.setSpan(new ForegroundColorSpan(green),
                index1 + flag1.length(),
                result.length() - flag2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvInfoName.setText(spannable);
    }

    private void processIvBig(View view, MemberPointsMallInfo data) {
        ImageView ivBig = findImageViewById(view, R.id.iv_big);
        UILController.displayImage(data.getPictureUrl(),
                ivBig,
                UILController.getMemberPointsMallInfoUILOption());
    }

    /**
     * Builds a new two-button dialog on each click; the left button confirms and the right one
     * cancels. toggleShow at the end shows it, and each button handler calls it again to close it.
     */
    private void showAddVehicleDialog(final View v) {
        final AutoDialog autoDialog = new AutoDialog(mActivity);
        autoDialog.setTitle("是否兑换");
        autoDialog.setLeftText("兑换");
        autoDialog.setContent("");
        autoDialog.setRightText(R.string.cancel);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
                // This is the ExchangeMemberPoints that processExchange set on the clicked row's
                // button.
                ExchangeMemberPoints exchangeMemberPoints = (ExchangeMemberPoints) v.getTag();
                mLogic.exchangeMemberPoints(exchangeMemberPoints, new MemberWelfareLogic.ExchangeCallBack() {
                    @Override
                    public void onSuccess() {
                        // The adapter's own list is not changed here; the refresh is left to
                        // whatever receives MemberPointsMallRefreshEvent.
                        mLogic.postEvent(new MemberPointsMallRefreshEvent());
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // An empty error message falls back to the string resource for a failed
                        // exchange.
                        if (StringUtils.isEmpty(errorMsg)) {
                            Toaster.showLongToast(R.string.member_points_mall_listitem_exchange_failure);
                        } else {
                            Toaster.showLongToast(errorMsg);
                        }
                    }
                });
            }

            @Override
            public void onRightClick() {
                autoDialog.toggleShow();
            }
        });
        autoDialog.toggleShow();
    }
}
