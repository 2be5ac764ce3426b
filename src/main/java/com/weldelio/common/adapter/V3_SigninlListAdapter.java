/*
 * Shows point-history rows, each with a cause, a time and a value, and hides the divider under the
 * last row. appendData adds entries to the inherited mDataList and refreshes. designView then sets
 * each field, clearing it when its value is blank, because rows are recycled.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.net.response.V3_SigninListResponse;
import com.weldelio.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class V3_SigninlListAdapter extends AbsListViewAdapter<V3_SigninListResponse.ScoreInfoListResponses> {
    public V3_SigninlListAdapter(Context context, int resId) {
        super(context, resId);
    }

    public void appendData(List<V3_SigninListResponse.ScoreInfoListResponses> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, V3_SigninListResponse.ScoreInfoListResponses data) {
        TextView tv_cause=findTextViewById(convertView,R.id.tv_cause);
        TextView tv_date=findTextViewById(convertView,R.id.tv_date);
        TextView tv_value=findTextViewById(convertView,R.id.tv_value);

        String cause=data.getCause();
        if (!StringUtils.isBlank(cause)){
            tv_cause.setText(cause);
        }else{
            tv_cause.setText("");
        }

        if (!StringUtils.isBlank(data.getCreateTime())){
            // The creation time is epoch milliseconds, shown to the minute as yyyy/MM/dd HH:mm.
            Date d = new Date(Long.parseLong(data.getCreateTime()));
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            tv_date.setText(sf.format(d));
        }else{
            tv_date.setText("");
        }

        String value=data.getValue();
        if (!StringUtils.isBlank(value)){
            // The value gets a leading plus sign, so "10" shows as "+10". A blank value shows a
            // tab character instead.
            tv_value.setText("+"+value);
        }else{
            tv_value.setText("\t");
        }
        //分隔线，最后一项不显示
        View v = findViewById(convertView, R.id.view);
        // Compares against the current size of mDataList. After appendData, the row that used to
        // be last gets its divider back only when it is bound again.
        if (position ==mDataList.size()-1){
            v.setVisibility(View.GONE);
        }else{
            v.setVisibility(View.VISIBLE);
        }
    }
}
