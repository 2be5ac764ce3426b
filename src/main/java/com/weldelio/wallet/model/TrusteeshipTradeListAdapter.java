/*
 * Fills each row of the list of held trades from a TrusteeshipTradeInfo: order number, departure,
 * destination, goods category, an amount coloured by its sign prefix, and a caption for the money
 * type. appendDate adds a page to mDataList and redraws, and designView overrides the base
 * adapter's row hook. The context must be a BaseActivity, since colours are read through
 * mActivity.
 */
package com.weldelio.wallet.model;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.TrusteeshipTradeInfo;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class TrusteeshipTradeListAdapter extends AbsListViewAdapter<TrusteeshipTradeInfo> {

    private BaseActivity mActivity;

    public TrusteeshipTradeListAdapter(Context context, int designViewId) {
        super(context, designViewId);
        mActivity = (BaseActivity) mContext;
    }

    public void appendDate(List<TrusteeshipTradeInfo> result) {
        mDataList.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, TrusteeshipTradeInfo info) {
        if (info != null) {
            try{
                String MoneyType;
                // A blank type is turned into "" so the comparisons below never see null.
                if(StringUtils.isNotBlank(info.getType())) {
                    MoneyType = info.getType();
                } else {
                    MoneyType = "";
                }

                /*
                托管中交易账单类型(1:信息费，2:提单付费，3:到付费，4:运费)
                */
                if(MoneyType.equals("1")) {
                    MoneyType = "信息费";
                } else if(MoneyType.equals("2")) {
                    MoneyType = "提单付费";
                } else if(MoneyType.equals("3")) {
                    MoneyType = "到付费";
                } else {
                    MoneyType = "运费";
                }

                String StrMoeny;
                if(StringUtils.isNotBlank(info.getAmount())) {
                    StrMoeny = info.getAmount();
                } else {
                    // A blank amount is shown as "0", which has no "+" prefix and is therefore
                    // coloured red.
                    StrMoeny = "0";
                }

                TextView tv_money = (TextView) findViewById(convertView, R.id.tv_price);

                // Amounts beginning with "+" are blue; all others, such as "19699.10" or "-5", are
                // red.
                if(StrMoeny.startsWith("+")) {
                    tv_money.setTextColor(mActivity.getResources().getColor(R.color.common_text_blue));
                } else {
                    tv_money.setTextColor(mActivity.getResources().getColor(R.color.red));
                }

                setTextViewText(convertView, R.id.tv_order_no, info.getOrderNo());
                setTextViewText(convertView, R.id.tv_depart, info.getDepart());
                setTextViewText(convertView, R.id.tv_destination, info.getDestination());
                setTextViewText(convertView, R.id.tv_goods_info, DisplayUtils.getCategoryDisplay(info.getCategory()));

                tv_money.setText(StrMoeny);
                setTextViewText(convertView, R.id.tv_money_type, MoneyType);
            }catch (Exception e){
                // Unlike the bill adapter, nothing is cleared here, so fields not yet set when the
                // exception hit keep their earlier text from a recycled row.
                Log.i("TrusteeshipTradeListAdapter.designView发生异常","发生异常了！["+e.getMessage()+"]"+e.getStackTrace());
            }
        }
    }
}
