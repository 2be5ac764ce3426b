/*
 * Binds each row of the contacts list: avatar, name, mobile, address, and edit and delete icons.
 * Each icon gets the row's contact as its tag and this adapter as its click listener. onClick
 * routes by view id to the OnContactsListItemBtnClickListener. The divider under the last row is
 * painted white, and every other row gets a grey line.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.ContactsListItemData;

import java.util.List;

/**
 * 联系人列表Item 适配器
 */
public class V3_ContactsListAdapter extends AbsListViewAdapter<ContactsListItemData> implements View.OnClickListener {


    private OnContactsListItemBtnClickListener mListener;

    public V3_ContactsListAdapter(Context context, int resId, OnContactsListItemBtnClickListener listener) {
        super(context, resId);
        mListener = listener;
    }

    /**
     * Adds the new items after the existing ones and refreshes, so pages accumulate rather than
     * replace.
     */
    public void appendData(List<ContactsListItemData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, ContactsListItemData data) {
        if (data != null) {

            ImageView icon = findImageViewById(convertView, R.id.iv_listitem_head);
            // The avatar loads only when both URL and key are present; otherwise the default image
            // replaces any picture left in a recycled row.
            if (!StringUtils.isEmpty(data.getIconURL()) && !StringUtils.isEmpty(data.getIconKey())) {
                UILController.displayImage(data.getIconURL(), icon, data.getIconKey(), UILController.getAvatarUILOptions3());
            } else {
                icon.setImageResource(R.drawable.user_iamge_80px_def);
            }

            TextView tvUserName = findTextViewById(convertView, R.id.tv_listitem_username);
            // A blank name hides the name view entirely, and it is made visible again for named
            // contacts because views are recycled.
            if (StringUtils.isBlank(data.getContactsName())) {
                tvUserName.setVisibility(View.GONE);
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(data.getContactsName());
            }

            findTextViewById(convertView, R.id.tv_listitem_mobile).setText(data.getContactsMobile());
            findTextViewById(convertView, R.id.tv_listitem_address).setText(data.getContactsAddress());

            ImageView ivEditor = findImageViewById(convertView, R.id.iv_listitem_editor);
            // onClick reads the contact back from this tag, so it is reset on each bind.
            ivEditor.setOnClickListener(this);
            ivEditor.setTag(data);

            ImageView ivDel = findImageViewById(convertView, R.id.iv_listitem_delete);
            ivDel.setOnClickListener(this);
            ivDel.setTag(data);

            ImageView iv_listitem_line = (ImageView) convertView.findViewById(R.id.iv_listitem_line);
            // Only the final row (with 5 items, position 4) gets a white divider, so no visible
            // line sits under the last contact.
            if (position == getCount() - 1)
                iv_listitem_line.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            else
                iv_listitem_line.setBackgroundColor(mContext.getResources().getColor(R.color.bg_line_gray1));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, edit and delete clicks are ignored.
        if (mListener != null) {
            ContactsListItemData contacts;
            switch (v.getId()) {
                case R.id.iv_listitem_editor:
                    contacts = (ContactsListItemData) v.getTag();
                    mListener.onEditClick(contacts);
                    break;
                case R.id.iv_listitem_delete:
                    contacts = (ContactsListItemData) v.getTag();
                    mListener.onDelClick(contacts);
                    break;
            }
        }
    }

    public interface OnContactsListItemBtnClickListener {

        void onEditClick(ContactsListItemData contacts);

        void onDelClick(ContactsListItemData contacts);
    }
}
