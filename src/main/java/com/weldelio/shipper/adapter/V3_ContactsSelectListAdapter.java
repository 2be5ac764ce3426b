/*
 * Binds each row of the contact picker on the publish page, with the same fields as the contacts
 * list but no edit or delete buttons. A check mark shows on every row whose contactsId equals the
 * id last given to updataSelect, which stores the id and rebinds the rows. The last row's divider
 * is white and the others are grey.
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
 * 发布页——选择联系人Item适配器
 */
public class V3_ContactsSelectListAdapter extends AbsListViewAdapter<ContactsListItemData>  {
    /**
     * Starts as null, so no row is marked until updataSelect is called.
     */
    private String lastSelectContactId;
    public V3_ContactsSelectListAdapter(Context context, int resId) {
        super(context, resId);
    }

    public void appendData(List<ContactsListItemData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, ContactsListItemData data) {
        if (data != null) {
            ImageView icon = findImageViewById(convertView, R.id.iv_listitem_head);
            if (!StringUtils.isEmpty(data.getIconURL()) && !StringUtils.isEmpty(data.getIconKey())) {
                UILController.displayImage(data.getIconURL(), icon, data.getIconKey(), UILController.getAvatarUILOptions3());
            } else {
                icon.setImageResource(R.drawable.user_iamge_80px_def);
            }

            ImageView iv_listitem_select = (ImageView) convertView.findViewById(R.id.iv_listitem_select);
            // Visibility is set in both branches so that a recycled view does not keep an old
            // check mark. Rows with a duplicate id would all be marked.
            if (data.getContactsId().equals(lastSelectContactId))
                iv_listitem_select.setVisibility(View.VISIBLE);
            else
                iv_listitem_select.setVisibility(View.GONE);

            TextView tvUserName = findTextViewById(convertView, R.id.tv_listitem_username);
            if (StringUtils.isBlank(data.getContactsName())) {
                tvUserName.setVisibility(View.GONE);
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(data.getContactsName());
            }

            findTextViewById(convertView, R.id.tv_listitem_mobile).setText(data.getContactsMobile());
            findTextViewById(convertView, R.id.tv_listitem_address).setText(data.getContactsAddress());

            ImageView iv_listitem_line = (ImageView) convertView.findViewById(R.id.iv_listitem_line);
            // The final position gets a white divider so no visible line shows under the last
            // contact; other rows get grey.
            if (position == getCount() - 1)
                iv_listitem_line.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            else
                iv_listitem_line.setBackgroundColor(mContext.getResources().getColor(R.color.bg_line_gray1));
        }
    }

    /**
     * Stores the chosen id and refreshes all rows, which moves the check mark from the previous
     * selection to the new one.
     */
    public void updataSelect(String lastSelectContactId) {
        this.lastSelectContactId = lastSelectContactId;
        notifyDataSetChanged();
    }
}
