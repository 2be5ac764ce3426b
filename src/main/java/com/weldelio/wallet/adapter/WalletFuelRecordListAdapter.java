/*
 * Renders fuel-card top-up records, where orderstatus drives most of the row. For a refunded order
 * (4) the row shows the refund time and a plus sign on the amount. All other orders show the
 * creation time and a minus sign. The status label maps the same code to text. Card type 0 picks
 * one oil company's name and any other value picks the other, while the icon is the same for both.
 * appendData appends a page of records and redraws.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.WalletFuelListItemInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.List;

/**
 * 加油卡充值记录列表Adapter
 */
public class WalletFuelRecordListAdapter extends AbsListViewAdapter<WalletFuelListItemInfo> {

    public WalletFuelRecordListAdapter(Context context, int resId) {
        super(context, resId);
    }

    public void appendData(List<WalletFuelListItemInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position,final View convertView, final WalletFuelListItemInfo data) {

        // 设置日期
        String date = " ";
        String time = " ";
        // Order status 4 switches the timestamp from the creation time to the refund time before
        // it is formatted.
        String createTime = CheckUtils.getCreateTime(data.getOrderstatus() == 4 ? data.getRefundtime() : data.getCreatetime());
        // The date comes from before the dash and the time from after it; without a dash both
        // labels keep a single space.
        if (createTime.contains("-")) {
            date = createTime.split("-")[0];
            time = createTime.split("-")[1];
        }
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
                "tv_record_date"), date);
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
                "tv_record_time"), time);

        // 设置Icon及名字
        ImageView iv_bankimg = findImageViewById(convertView,
                ResourceUtils.getIdByName(mContext, "id", "iv_record_bankimg"));
        iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext,
                "drawable", "bankicon_sinopec"));
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id",
                "tv_record_BankCardName"), data.getCardtype() == 0 ? "中国石化" : "中国石油");

        // 充值标题
        TextView tv_content = findTextViewById(convertView, ResourceUtils
                .getIdByName(mContext, "id", "item_record_title"));
        String content = "加油卡充值";
        tv_content.setText(content);
        // 充值金额
        TextView tvAmount = findTextViewById(convertView, ResourceUtils
                .getIdByName(mContext, "id", "item_record_money"));
        String mount = CheckUtils.addComma(CheckUtils.FormatNumber(data
                .getPaymoney()));
        // Status 4 marks money returned to the user, so the amount is shown as a gain; every other
        // status is shown as a spend.
        if (data.getOrderstatus() == 4) {
            tvAmount.setText("+" + mount);
        } else {
            tvAmount.setText("-" + mount);
        }

        // 交易状态
        TextView tvStatus = findTextViewById(convertView, ResourceUtils
                .getIdByName(mContext, "id", "item_record_state"));

        // Status 0 shows awaiting payment, 1 paid, 2 charged, 3 charge failed, 4 refunded and 99
        // closed. Any other value sets no status text.
        switch (data.getOrderstatus()) {
            case 0:
                tvStatus.setText("待付款");
                break;
            case 1:
                tvStatus.setText("支付成功");
                break;
            case 2:
                tvStatus.setText("充值成功");
                break;
            case 3:
                tvStatus.setText("充值失败");
                break;
            case 4:
                tvStatus.setText("已退款");
                break;
            case 99:
                tvStatus.setText("交易关闭");
                break;
        }
    }
}
