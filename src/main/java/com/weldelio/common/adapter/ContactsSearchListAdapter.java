/*
 * Binds CreditQueryHistory2 records to rows of name and mobile number; the name view collapses
 * when the user name is blank, while the mobile number is always written.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.utils.StringUtils;

public class ContactsSearchListAdapter extends AbsListViewAdapter<CreditQueryHistory2> {

    public ContactsSearchListAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    @Override
    public void designView(int position, View view, CreditQueryHistory2 data) {
        TextView tvName = findTextViewById(view, R.id.tv_name);
        // Visibility is set in both branches because list rows are reused, so a row hidden for a
        // blank name must be shown again for the next record.
        if(!StringUtils.isBlank(data.getUserName())){
            tvName.setVisibility(View.VISIBLE);
            setTextViewText(view,R.id.tv_name,data.getUserName());
        }
        else{
            tvName.setVisibility(View.GONE);
        }
        setTextViewText(view,R.id.tv_mobile,data.getMobileNo());
    }

}
