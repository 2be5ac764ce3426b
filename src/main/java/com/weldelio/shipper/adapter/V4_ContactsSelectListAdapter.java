/*
 * Shows at most four saved contacts with their city, address, name and mobile. A tap on a row's
 * select button is reported to the OnItemBtnClickListener given in the constructor. getCount caps
 * the rows at four, and designView binds only positions 0 to 3, which matches that cap. One shared
 * clickListener serves every row, and each row's item travels in the button's tag.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.ContactsListItemData;

import java.util.List;

public class V4_ContactsSelectListAdapter extends AbsListViewAdapter<ContactsListItemData> {

    private OnItemBtnClickListener mListener;

    public interface OnItemBtnClickListener {
        void onClickSelect(ContactsListItemData data);
    }

    public V4_ContactsSelectListAdapter(Context context, int resId, OnItemBtnClickListener listener) {
        super(context, resId);
        mListener = listener;
    }

    public void appendData(List<ContactsListItemData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    //最多显示四个item
    @Override
    public int getCount() {
        // A null list gives 0. For example, seven contacts give 4.
        return mDataList == null ? 0 : Math.min(mDataList.size(), 4);
    }

    @Override
    public void designView(int position, View convertView, ContactsListItemData data) {
        if (data != null && position <= 3) {
            TextView tvCity = findTextViewById(convertView, R.id.tv_city);
            TextView tvAddress = findTextViewById(convertView, R.id.tv_address);
            // The "市" character is removed from the second city part, which is then joined to the
            // third part by two spaces.
            tvCity.setText(data.getCityAddress2().replace("市", "") + "  " + data.getCityAddress3());
            tvAddress.setText(data.getAddressDetail());
            findTextViewById(convertView, R.id.tv_listitem_username).setText(data.getContactsName());
            findTextViewById(convertView, R.id.tv_listitem_mobile).setText(data.getContactsMobile());
            TextView tvSelect = (TextView) convertView.findViewById(R.id.tv_select);
            // The shared listener finds which contact was tapped through this tag.
            tvSelect.setOnClickListener(clickListener);
            tvSelect.setTag(data);

        }
    }

    /**
     * Does nothing when no listener was given or when the clicked view is not tv_select. Otherwise
     * it passes the tagged contact to onClickSelect.
     */
    public DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if (mListener != null) {
                if (v.getId() == R.id.tv_select) {
                    ContactsListItemData data = (ContactsListItemData) v.getTag();
                    mListener.onClickSelect(data);

                }

            }
        }

    };

}
