/*
 * Binds CreditQueryHistory records to rows by writing the user name and mobile number into tv_name
 * and tv_mobile, with no check for blank values.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.database.CreditQueryHistory;

public class CreditQueryHistoryAdapter extends AbsListViewAdapter<CreditQueryHistory> {


    public CreditQueryHistoryAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    @Override
    public void designView(int position, View view, CreditQueryHistory data) {
        setTextViewText(view,R.id.tv_name,data.getUserName());
        setTextViewText(view,R.id.tv_mobile,data.getMobileNo());
    }

}
