/*
 * Builds the wallet home menu. Each WalletMainInfo's funcode selects a drawable and a numeric
 * type, which are written back into the item. The row then shows that icon next to funname. A tap
 * passes the stored type to OnWalletClickListener, so the caller dispatches on the numbers 1 to 12
 * rather than on funcode strings. Only the "invent" entry shows the iv_user_new marker.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.WalletMainInfo;

import java.util.List;

/**
 * 钱包主界面
 */
public class WalletMainAdpater extends AbsListViewAdapter<WalletMainInfo> {
    private OnWalletClickListener onClick;

    public WalletMainAdpater(Context context, int resId, OnWalletClickListener onClick) {
        super(context, resId);
        this.onClick = onClick;
    }

    /**
     * Appends the given entries to the inherited list and redraws the list.
     */
    public void appendDate(List<WalletMainInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, final WalletMainInfo data) {

        ImageView iv_user = findImageViewById(convertView, R.id.iv_user);
        setTextViewText(convertView, R.id.tv_user, data.getFunname());
        ImageView iv_user_new = findImageViewById(convertView, R.id.iv_user_new);
        // The mapping is bill 1, bankcard 2, charge 3, cash 4, phoneandflow 5, transfer 6,
        // longjupay 7, licai 8, game 9, hyg 10, invent 11 and oilcard 12. Unknown codes get image
        // 0 and type 0. Putting the constant first in equals lets a null funcode fall through to
        // the last branch.
        String funcode = data.getFuncode();
        if ("bill".equals(funcode)) {
            data.setImge(R.drawable.wallet_me_bill);
            data.setType(1);
        } else if ("bankcard".equals(funcode)) {
            data.setImge(R.drawable.wallet_bank_card);
            data.setType(2);
        } else if ("charge".equals(funcode)) {
            data.setImge(R.drawable.wallet_recharge);
            data.setType(3);
        } else if ("cash".equals(funcode)) {
            data.setImge(R.drawable.wallet_withdrawals);
            data.setType(4);
        } else if ("phoneandflow".equals(funcode)) {
            data.setImge(R.drawable.wallet_prepaid_recharge);
            data.setType(5);
        } else if ("transfer".equals(funcode)) {
            data.setImge(R.drawable.wallet_transfers);
            data.setType(6);
        } else if ("longjupay".equals(funcode)) {
            data.setImge(R.drawable.wallet_ioan);
            data.setType(7);
        } else if ("licai".equals(funcode)) {
            data.setImge(R.drawable.wallet_investment);
            data.setType(8);
        } else if ("game".equals(funcode)) {
            data.setImge(R.drawable.wallet_quying);
            data.setType(9);
        } else if ("hyg".equals(funcode)) {
            data.setImge(R.drawable.wallet_haoyungou);
            data.setType(10);
        } else if ("invent".equals(funcode)) {
            data.setImge(R.drawable.wallet_ryt);
            data.setType(11);
        } else if ("oilcard".equals(funcode)) {
            data.setImge(R.drawable.wallet_jiayou);
            data.setType(12);
        } else {
            data.setImge(0);
            data.setType(0);
        }
        // Reads back the image id that was just written to the item, so this icon always matches
        // the funcode branch taken above.
        iv_user.setImageResource(data.getImge());
        if ("invent".equals(data.getFuncode())) {
            iv_user_new.setVisibility(View.VISIBLE);
        } else {
            iv_user_new.setVisibility(View.GONE);
        }
        // The type is read at click time from the item; it was set in this same bind, so an
        // unknown funcode reports 0.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemTypeClick(data.getType());
            }
        });

    }


    public interface OnWalletClickListener {
        void onItemTypeClick(int type);
    }
}
