/*
 * Shows DepartAddressHistory records as a list of single addresses, one TextView per row, and
 * collapses that view when a record's address is blank.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.database.DepartAddressHistory;
import com.weldelio.common.utils.StringUtils;

public class DepartAddressListAdapter extends AbsListViewAdapter<DepartAddressHistory> {

    public DepartAddressListAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    /**
     * Only a non-blank address makes the view visible and sets its text; otherwise the view is
     * hidden.
     */
    @Override
    public void designView(int position, View view, DepartAddressHistory data) {
        TextView tvName = findTextViewById(view, R.id.tv_address);
        if(!StringUtils.isBlank(data.getAddress())){
            tvName.setVisibility(View.VISIBLE);
            setTextViewText(view,R.id.tv_address,data.getAddress());
        } else {
            // GONE rather than INVISIBLE, so a blank entry takes no space in the row, and the
            // VISIBLE branch restores reused rows.
            tvName.setVisibility(View.GONE);
        }
    }
}
