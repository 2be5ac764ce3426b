/*
 * Binds cash withdrawal records to list rows. Each row gets the creation time split into a date
 * part and a time part, a bank icon and name, a fixed withdrawal title, the amount shown as
 * negative, and a text label for the status code. Every view and resource is looked up by name
 * through ResourceUtils when the row is drawn.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.CashOrderListItemInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.List;

public class CashOrderRecordListAdapter extends AbsListViewAdapter<CashOrderListItemInfo> {

    public CashOrderRecordListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Adds the new records after those already in mDataList and refreshes the list, so earlier
     * rows are kept; an empty list only causes a redraw.
     */
    public void appendData(List<CashOrderListItemInfo> congongyunItemInfos) {
        mDataList.addAll(congongyunItemInfos);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View layoutContent, CashOrderListItemInfo data) {
        String date = " ";
        String time = " ";
        String mCreateTime = CheckUtils.getCreateTime(data.getCreatetime());
        //截取日期
        if (mCreateTime.contains("-")) {
            // For a value "X-Y", date becomes X and time becomes Y. Any further dash-separated
            // parts are dropped, and with no dash both fields keep a single space.
            date = mCreateTime.split("-")[0];
            time = mCreateTime.split("-")[1];
        }
        setTextViewText(layoutContent, ResourceUtils.getIdByName(mContext, "id", "tv_record_date"), date);
        setTextViewText(layoutContent, ResourceUtils.getIdByName(mContext, "id", "tv_record_time"), time);

        ImageView iv_bankimg = findImageViewById(layoutContent,
                ResourceUtils.getIdByName(mContext, "id", "iv_record_bankimg"));
        String mBankName = data.getBankname();
        String vBankCode;
        // Uses the record's own bank code first and derives one from the bank name only when that
        // code is empty.
        if (!CheckUtils.isEmpty(data.getBankcode())) {
            vBankCode = data.getBankcode();
        } else {
            vBankCode = CheckUtils.getBankAbbreviation(mBankName); //获取银行缩写
        }
        if (!Utils.isEmpty(vBankCode)) {
            // The drawable name is built from the lowercased code, e.g. code "ABC" looks up
            // bankicon_abc; an empty code shows wallet_no_bankcard instead.
            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable",
                    "bankicon_" + vBankCode.toLowerCase()));
        } else {
            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_no_bankcard"));
        }
        setTextViewText(layoutContent, ResourceUtils.getIdByName(mContext, "id", "tv_record_BankCardName"), mBankName);


        setTextViewText(layoutContent, ResourceUtils.getIdByName(mContext, "id", "item_record_title"), "提现");
        TextView tvAmount = findTextViewById(layoutContent,
                ResourceUtils.getIdByName(mContext, "id", "item_record_money"));
        String mount = CheckUtils.addComma(CheckUtils.FormatNumber(data.getCashamount()));
        // The minus sign marks money leaving the wallet. The amount goes through FormatNumber
        // before addComma inserts the separators.
        tvAmount.setText("-" + mount);
        TextView tvStatus = findTextViewById(layoutContent,
                ResourceUtils.getIdByName(mContext, "id", "item_record_state"));
        String status = data.getStatus(); //1未汇款2已汇款3已到账4已退款
        // A status code other than 1 to 4 sets no text and leaves the view as it was.
        if (status.equals("1")) {
            tvStatus.setText("未汇款");
        } else if (status.equals("2")) {
            tvStatus.setText("已汇款");
        } else if (status.equals("3")) {
            tvStatus.setText("已到账");
        } else if (status.equals("4")) {
            tvStatus.setText("已退款");
        }
    }

}
