/*
 * Shows a list of named places, each with a name, an address and a description. A single category
 * code, fixed when the adapter is built, picks the icon drawn on every row. appendData grows the
 * list in place and refreshes it, so later batches of entries add to the rows already shown.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OtherLocalPhoneBookListIitemData;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class OtherPhoneBookListAdapter extends
        AbsListViewAdapter<OtherLocalPhoneBookListIitemData> {


    /**
     * This category code is set once in the constructor. It must be non-null because designView
     * calls equals on it, and a code outside "1" to "4" leaves the icon background untouched.
     */
    private String mType;

    public OtherPhoneBookListAdapter(Context context, int itemLayoutId, String mType) {
        super(context, itemLayoutId);
        this.mType = mType;
    }

    /**
     * Adds the new entries after the existing rows instead of replacing them, then notifies the
     * view so the added rows appear.
     */
    public void appendData(List<OtherLocalPhoneBookListIitemData> dataList) {
        mDataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView,
                           OtherLocalPhoneBookListIitemData data) {

        ImageView ivIcon = findImageViewById(convertView, R.id.iv_icon);

        // 1: 物流市场, 2: 修车店, 3: 加油站, 4: 车管所
        if (mType.equals("1")) {
            ivIcon.setBackgroundResource(R.drawable.v3_logistics_market);
        } else if (mType.equals("2")) {
            ivIcon.setBackgroundResource(R.drawable.v3_repair_shops);
        } else if (mType.equals("3")) {
            ivIcon.setBackgroundResource(R.drawable.v3_gas_station);
        } else if (mType.equals("4")) {
            ivIcon.setBackgroundResource(R.drawable.v3_vehicle_administration_office);
        }

        // Each text field is written on every bind, with an empty string when the value is empty,
        // so the row shows only the current entry's data.
        if (!StringUtils.isEmpty(data.getName())) {
            setTextViewText(convertView, R.id.tv_name, data.getName());
        } else {
            setTextViewText(convertView, R.id.tv_name, "");
        }

        if (!StringUtils.isEmpty(data.getAddress())) {
            setTextViewText(convertView, R.id.tv_address, data.getAddress());
        } else {
            setTextViewText(convertView, R.id.tv_address, "");
        }

        if (!StringUtils.isEmpty(data.getDescription())) {
            setTextViewText(convertView, R.id.tv_description, data.getDescription());
        } else {
            setTextViewText(convertView, R.id.tv_description, "");
        }
    }

}
