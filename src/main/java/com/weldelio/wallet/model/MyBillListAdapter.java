/*
 * Fills each row of a wallet bill list from a BillInfo: an optional group header, a remark line, a
 * title, a time, a signed amount coloured by direction, and a status label. designView overrides
 * the base adapter's row hook. It calls putRemarkInfo, then derives the label from the bill type,
 * the order type and the numeric order state. appendDate adds a page of items to the inherited
 * mDataList and triggers a redraw. Colours are read through mActivity, so the adapter must be
 * built with a BaseActivity context.
 */
package com.weldelio.wallet.model;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.StringUtils;
import com.welvora.util.Utils;

import java.util.List;

public class MyBillListAdapter extends AbsListViewAdapter<BillInfo> {

    /**
     * The adapter's context as a BaseActivity; designView reads colour resources through it.
     */
    private BaseActivity mActivity;

    public MyBillListAdapter(Context context, int designViewId) {
        super(context, designViewId);
        // If mContext is not a BaseActivity this cast throws ClassCastException, so construction
        // fails rather than the first row.
        mActivity = (BaseActivity) mContext;
    }

    /**
     * Appends after existing rows and never replaces them; an empty result adds nothing but still
     * notifies the view to redraw.
     */
    public void appendDate(List<BillInfo> result) {
        mDataList.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the remark line by bill type. Type "1" shows the remark only when both the
     * express order id and the remark are non-blank. Type "2" always shows it, even when blank.
     * Any other type leaves the recycled view's visibility and text as an earlier row set them.
     */
    private void putRemarkInfo(View convertView, BillInfo billInfo) {
        String expressRemark = billInfo.getExpressRemark();
        String expressOrderId = billInfo.getExpressOrderId();
        String billType = billInfo.getBillType();

        TextView tvRemark = findTextViewById(convertView, R.id.tv_remark);
        // A null bill type throws here; designView calls this inside its try block, so the whole
        // row is then blanked.
        if (billType.equals("1")) {
            if (!StringUtils.isBlank(expressOrderId) && !StringUtils.isBlank(expressRemark)){
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(expressRemark);
            }else{
                tvRemark.setVisibility(View.GONE);
                tvRemark.setText("");
            }
        } else if (billType.equals("2")) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(expressRemark);
        }
    }

    @Override
    public void designView(int position, View convertView, BillInfo billInfo) {
        // Every failure inside this block, such as a null field or a non-numeric order state, is
        // caught and logged, and the row's title, time, amount and state are cleared.
        if (billInfo != null) {
            try{
                TextView tvListItemTag = findTextViewById(convertView, R.id.tv_bill_list_tag);
                View llTag = findViewById(convertView, R.id.ll_bill_list_tag);
                // FIRST_NONE_PAY and FIRST_ALREADY_PAY show the group header with a pending or a
                // paid caption, and PLAIN hides it; any other tag, such as null, leaves the header
                // as it was.
                if (billInfo.getListItemTag() == BillInfo.BillListItemTag.FIRST_NONE_PAY) {
                    llTag.setVisibility(View.VISIBLE);
                    tvListItemTag.setText("待支付");
                } else if (billInfo.getListItemTag() == BillInfo.BillListItemTag.FIRST_ALREADY_PAY) {
                    llTag.setVisibility(View.VISIBLE);
                    tvListItemTag.setText("已支付");
                } else if (billInfo.getListItemTag() == BillInfo.BillListItemTag.PLAIN) {
                    llTag.setVisibility(View.GONE);
                    tvListItemTag.setText("");
                }
                putRemarkInfo(convertView, billInfo);
                String BillType = billInfo.getBillType();
                String OrderState = billInfo.getOrderState();
                String orderType = billInfo.getOrderType();//订单类型
                // Parsed for every bill type, before the branch below. An order state such as ""
                // or "abc" throws NumberFormatException even when the bill type is not "1" and the
                // number is never used, and the catch block then blanks the row.
                int State = Integer.parseInt(OrderState);
                String IncOrDec = billInfo.getIncOrDec();
                //{id:1,name:'用户充值'},{id:2,name:'运单消费'},{id:3,name:'信息费退款'},{id:4,name:'误操作入账'},{id:5,name:'行业补贴'} ,{id:0,name:'全部'}
                //判断账单类目
                if (BillType.equals("1")) {
                    if (orderType.equals("1")) {//用户充值
                        OrderState = "已到账";
                    } else if (orderType.equals("2")) {//运单消费
                        // For order type "2", states 1, 3 and 4 depend on direction: IncOrDec "0"
                        // shows arrived, anything else shows paid. A state not listed, e.g. 7,
                        // keeps the raw text "7". A null IncOrDec throws in those cases and the
                        // row is blanked.
                        switch (State) {
                            case 0:
                                OrderState = "待支付";
                                break;
                            case 1:
                                if (IncOrDec.equals("0")) {
                                    OrderState = "已到账";
                                } else {//减
                                    OrderState = "已支付";
                                }
                                break;
                            case 2:
                                OrderState = "已支付";
                                break;
                            case 3://终单
                                if (IncOrDec.equals("0")) {
                                    OrderState = "已到账";
                                } else {//减
                                    OrderState = "已支付";
                                }
                                break;
                            case 4:
                                if (IncOrDec.equals("0")) {
                                    OrderState = "已到账";
                                } else {//减
                                    OrderState = "已支付";
                                }
                                break;
                            case 5:
                                OrderState = "已退款";
                                break;
                            case 6:
                                OrderState = "已退款";
                                break;
                            case 99:
                                OrderState = "已关闭";
                                break;
                            default:
                                break;
                        }
                    } else if (orderType.equals("3")) {//信息费退款
                        // For order type "3", state 1 is not remitted, 2 and 3 are remitted and 4
                        // is refunded; 0 or any other value falls to default and shows the raw
                        // state.
                        switch (State) {
                            case 1:
                                OrderState = "未汇款";
                                break;
                            case 2:
                                OrderState = "已汇款";
                                break;
                            case 3://终单
                                OrderState = "已汇款";
                                break;
                            case 4:
                                OrderState = "已退款";
                                break;
                            default:
                                break;
                        }
                    } else if (orderType.equals("4")) {//误操作已入账
                        OrderState = "已到账";
                    } else if (orderType.equals("5")) {//行业补贴
                        OrderState = "已到账";
                    } else if (orderType.equals("6")) {//会员充值
                        // Unlike the other order types, an unlisted state here shows unknown
                        // instead of the raw value.
                        switch (State) {
                            case 0:
                                OrderState = "待支付";
                                break;
                            case 1:
                                OrderState = "已支付";
                                break;
                            case 2:
                                OrderState = "已支付";
                                break;
                            case 3://终单
                                OrderState = "已到账";
                                break;
                            case 4:
                                OrderState = "已退款";
                                break;
                            default:
                                OrderState = "未知";
                                break;
                        }
                    }
                } else {
                    OrderState = "待支付";
                }

                TextView tv_money = (TextView) findViewById(convertView, R.id.item_money);
                // IncOrDec "0" becomes a "+" prefix with red text; any other value, empty or null
                // gives no prefix and blue text. E.g. "0" with amount "12.50" shows "+12.50" in
                // red, while "1" with "12.50" shows "12.50" in blue.
                if (!Utils.isEmpty(IncOrDec)) {
                    if (IncOrDec.equals("0")) {
                        IncOrDec = "+";
                        tv_money.setTextColor(mActivity.getResources().getColor(R.color.red));
                    } else {
                        IncOrDec = "";
                        tv_money.setTextColor(mActivity.getResources().getColor(R.color.common_text_blue));
                    }
                } else {
                    IncOrDec = "";
                    tv_money.setTextColor(mActivity.getResources().getColor(R.color.common_text_blue));
                }

                setTextViewText(convertView, R.id.item_title, billInfo.getActMsg());
                setTextViewText(convertView, R.id.item_text, billInfo.getActTime());
                tv_money.setText(IncOrDec + billInfo.getActAmount());
                setTextViewText(convertView, R.id.item_state, OrderState);
            }catch (Exception e){
                Log.i("MyBillListAdapter.designView发生异常","发生异常了！");
                setTextViewText(convertView, R.id.item_title, "");
                setTextViewText(convertView, R.id.item_text, "");
                setTextViewText(convertView, R.id.item_money, "");
                setTextViewText(convertView, R.id.item_state, "");
            }
        }
    }
}
