/*
 * Lists payment methods for a recharge, with a check mark on one row, and can be collapsed to the
 * first two rows. getView turns each PayCardSort name into an icon and label. Only the savings row
 * shows a bank line, which reads the card info or prompts the user to add a card. Tapping a check
 * mark moves curPosition, redraws, and reports the method name through RechargeCallBack. Tapping
 * the bank line calls onBankClick. open expands to the full list, and updata moves the check
 * without a callback.
 */
package com.weldelio.wallet.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.PayCardSort;

import java.util.List;

public class RechargeListAdapter extends BaseAdapter {
    /**
     * Methods in display order. getView reads them by row index.
     */
    private List<PayCardSort> payCardSortList;
    /**
     * When false, getCount caps the rows at two, and open sets it true.
     */
    private boolean isOpen;

    /**
     * Index of the checked row. It starts at 0, so the first method is checked until a tap or
     * updata changes it.
     */
    private int curPosition;
    //自定义一个接口
    private RechargeCallBack rechargeCallBack;//回调接口


    public RechargeListAdapter(boolean isOpen, List<PayCardSort> payCardSortList) {
        this.isOpen = isOpen;
        this.payCardSortList = payCardSortList;
    }

    /**
     * For example, five methods show 2 rows while collapsed and 5 once open. One method shows 1
     * row either way, and null shows none.
     */
    @Override
    public int getCount() {
        // 未展开时最多显示前两项
        return isOpen ? (payCardSortList == null ? 0 : payCardSortList.size())
                : (payCardSortList == null ? 0 : Math.min(2, payCardSortList.size()));
    }

    @Override
    public PayCardSort getItem(int i) {
         return payCardSortList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final PayCardSort item = getItem(i);
        final String name = item.getName();
        // A new row is inflated on each call rather than reusing view, so no listener or
        // visibility from another row carries over.
        view = View.inflate(viewGroup.getContext(), R.layout.recharge_list_item, null);


        final ImageView ck_recharge = ((ImageView) view.findViewById(R.id.ck_recharge));
        // Only the row at curPosition shows as checked, which gives radio-style behaviour.
        ck_recharge.setSelected(i == curPosition);
        ck_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row index is stored first, so the redraw unchecks the previous row before
                // the callback receives the method name.
                curPosition = i;
                notifyDataSetChanged();
                if (rechargeCallBack != null) {
                    rechargeCallBack.onCheckClick(name);
                }

            }
        });
        LinearLayout ll_bank_name = ((LinearLayout) view.findViewById(R.id.ll_bank_name));
        ImageView iv_recharge_icon = ((ImageView) view.findViewById(R.id.iv_recharge_icon));
        TextView tv_recharge_name = ((TextView) view.findViewById(R.id.tv_recharge_name));
        TextView tv_recharge_describe = ((TextView) view.findViewById(R.id.tv_recharge_describe));

        LinearLayout ll_recharge = ((LinearLayout) view.findViewById(R.id.ll_recharge));
        TextView tv_recharge_bankname = ((TextView) view.findViewById(R.id.tv_recharge_bankname));

        // The bank line is shown only for the savings method.
        if ("savings".equals(name)) {
            ll_recharge.setVisibility(View.VISIBLE);
        } else {
            ll_recharge.setVisibility(View.GONE);
        }
        // Switching on a String throws NullPointerException if name is null. Names that match no
        // case keep the layout's default icon and text.
        switch (name) {
            case "weixinapp":
                iv_recharge_icon.setImageResource(R.drawable.bankicon_wx);
                tv_recharge_name.setText("微信支付");
                tv_recharge_describe.setVisibility(View.GONE);
                ll_bank_name.setOnClickListener(null);//点击无效
                break;
            case "alipay":
                iv_recharge_icon.setImageResource(R.drawable.alipay_app);
                tv_recharge_name.setText("支付宝支付");
                tv_recharge_describe.setVisibility(View.GONE);

                ll_bank_name.setOnClickListener(null);//点击无效
                break;
            case "creditcard":
                iv_recharge_icon.setImageResource(R.drawable.credit_card);
                tv_recharge_name.setText("信用卡支付");
                tv_recharge_describe.setVisibility(View.GONE);
                ll_bank_name.setOnClickListener(null);//点击无效
                break;

            case "savings":
                iv_recharge_icon.setImageResource(R.drawable.bank_card);
                tv_recharge_name.setText("银行卡支付");
                tv_recharge_describe.setVisibility(View.GONE);
                CardInfo cardInfo = item.getCardInfo();
                // With a card on file, the line reads the bank name plus 储蓄卡 and the last digits
                // in brackets. Without one, it shows a red prompt to add a card.
                if(cardInfo!=null)
                    tv_recharge_bankname.setText(cardInfo.getBankName()+"储蓄卡("+cardInfo.getBankLastNum()+")");
                else
                    tv_recharge_bankname.setText(Html.fromHtml("<font color='#ff5e5e'>尚未添加银行卡，去添加</font>"));

                // Tapping the bank line asks the callback to open bank-card handling, separately
                // from the check-mark tap.
                ll_recharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(rechargeCallBack!=null)
                            rechargeCallBack.onBankClick();
                    }
                });
                break;
            case "weixinscan":
                iv_recharge_icon.setImageResource(R.drawable.wechat_scan);
                tv_recharge_name.setText("微信扫码");
                tv_recharge_describe.setVisibility(View.VISIBLE);
                tv_recharge_describe.setText("生成充值订单二维码，扫描二维码进行支付");
                tv_recharge_describe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ll_bank_name.setOnClickListener(null);//点击无效
                break;
            case "alipayscan":
                iv_recharge_icon.setImageResource(R.drawable.alipay_scan);
                tv_recharge_name.setText("支付宝扫码");
                tv_recharge_describe.setVisibility(View.VISIBLE);
                tv_recharge_describe.setText("生成充值订单二维码，扫描二维码进行支付");
                tv_recharge_describe.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ll_bank_name.setOnClickListener(null);//点击无效
                break;
        }
        // Recommended methods get a badge on the right of their name, and the else branch clears
        // it.
        if (item.isRecommend()) {
            tv_recharge_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.recommend, 0);
        } else {
            tv_recharge_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return view;
    }

    /**
     * Shows every method instead of the first two.
     */
    public void open() {
        isOpen = true;
        notifyDataSetChanged();
    }

    public void setRechargeCallBack(RechargeCallBack rechargeCallBack) {
        this.rechargeCallBack = rechargeCallBack;
    }

    public interface RechargeCallBack {
        void onCheckClick(String name);

        void onBankClick();


    }

    /**
     * Moves the check mark to row i without calling onCheckClick.
     */
    public void updata(int i) {
        curPosition = i;
        notifyDataSetChanged();
    }
}
