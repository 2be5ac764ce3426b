/*
 * Lists previously recharged phone numbers, each with a name, and reports the tapped entry to a
 * listener. Rows are filled through rawData, which replaces the list, or appendData, which adds to
 * it.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.PhoneHistoryItemInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 充值号码历史
 */
public class PhoneHistoryListAdapter extends AbsListViewAdapter<PhoneHistoryItemInfo> {


    /**
     * Called with the row's item when that row is tapped.
     */
    private onPhoneHistoryClickListener onClick;

    public PhoneHistoryListAdapter(Context context, int resId, onPhoneHistoryClickListener onClick) {
        super(context, resId);
        this.onClick = onClick;
    }

    /**
     * Adds after the current rows and redraws. Unlike rawData, it does not create mDataList when
     * it is absent.
     */
    public void appendData(List<PhoneHistoryItemInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with dataList and creates the backing list first if it is null.
     */
    public void rawData(List<PhoneHistoryItemInfo> dataList) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, final PhoneHistoryItemInfo data) {
     // An empty phone leaves this blank, so only the name shows.
     String mobile = "";
        if(!CheckUtils.isEmpty(data.getPhone())){
            String phone = data.getPhone();
               // The number is split into a prefix, four middle digits and four final digits. For
               // example, "13812345678" becomes "138-1234-5678". A number shorter than eight
               // characters makes substring throw.
               String qian=phone.substring(0,phone.length()-8);
                String zhong = phone.substring(phone.length()-8,phone.length()-4);
               String wei =phone.substring(phone.length()-4,phone.length());
                mobile=qian+"-"+zhong+"-"+wei;
        }
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext,"id","tv_wallet_phone"), mobile);
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext,"id","tv_wallet_name"), data.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemInfoClick(data);
            }
        });

    }

    /**
     * Receives the history entry whose row was tapped.
     */
    public interface onPhoneHistoryClickListener {
        void onItemInfoClick(PhoneHistoryItemInfo info);


    }
}
