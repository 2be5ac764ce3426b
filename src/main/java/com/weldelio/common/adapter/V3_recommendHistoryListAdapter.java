/*
 * Shows the user's recommendation history: the recommended person's name, phone and date, plus a
 * status, result and reason. appendData adds pages to the inherited mDataList. designView resets
 * every field on each bind, since rows are recycled, and switches the bottom decoration on the
 * last row.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.net.response.V3_RecommendHistoryResponse;
import com.weldelio.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class V3_recommendHistoryListAdapter extends AbsListViewAdapter<V3_RecommendHistoryResponse.MyRecommendRecordList> {
    public V3_recommendHistoryListAdapter(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Adds a page after the existing entries; nothing already in the list is replaced.
     */
    public void appendData(List<V3_RecommendHistoryResponse.MyRecommendRecordList> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, V3_RecommendHistoryResponse.MyRecommendRecordList data) {
        TextView tv_name=findTextViewById(convertView,R.id.tv_name);
        TextView tv_phone=findTextViewById(convertView,R.id.tv_phone);
        TextView tv_date=findTextViewById(convertView,R.id.tv_date);
        TextView tv_status=findTextViewById(convertView,R.id.tv_status);
        TextView tv_result=findTextViewById(convertView,R.id.tv_result);
        TextView tv_reason=findTextViewById(convertView,R.id.tv_reason);

        String name=data.getRecommendedUserName();
        // A blank name or phone is set to empty text, so a recycled row does not show the previous
        // person.
        if (!StringUtils.isBlank(name)){
            tv_name.setText(name);
        }else{
            tv_name.setText("");
        }

        String phone=data.getRecommendedUserMobile();
        if (!StringUtils.isBlank(phone)){
            tv_phone.setText(phone);
        }else{
            tv_phone.setText("");
        }

        if (!StringUtils.isBlank(data.getRecommendedTime())){
            // The recommendation time is epoch milliseconds, shown as a date only, in yyyy/MM/dd
            // form.
            Date d = new Date(Long.parseLong(data.getRecommendedTime()));
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
            tv_date.setText(sf.format(d));
        }else{
            tv_date.setText("");
        }

        String status=data.getRecommendedStatus();
        // Status is always visible with its label prefix. A blank status shows the label followed
        // by a tab.
        if (!StringUtils.isBlank(status)){
            tv_status.setText("状态:"+status);
        }else{
            tv_status.setText("状态:\t");
        }

        String result=data.getRecommendedResult();
        // Result and reason rows are collapsed with GONE when blank, so a missing value takes no
        // space. Their text is still reset first.
        if (!StringUtils.isBlank(result)){
            tv_result.setText("结果:"+result);
            tv_result.setVisibility(View.VISIBLE);
        }else{
            tv_result.setText("结果:\t");
            tv_result.setVisibility(View.GONE);
        }

        String reason=data.getRecommendedCause();
        if (!StringUtils.isBlank(reason)){
            tv_reason.setText("原因:"+reason);
            tv_reason.setVisibility(View.VISIBLE);
        }else{
            tv_reason.setText("原因:\t");
            tv_reason.setVisibility(View.GONE);
        }

        View v=findViewById(convertView,R.id.v_item);
        View v_item_end=findViewById(convertView,R.id.v_item_end);
        // The last row hides the middle divider and shows the end view instead, based on the
        // current size of mDataList.
        if (position ==mDataList.size()-1){
            v.setVisibility(View.GONE);
            v_item_end.setVisibility(View.VISIBLE);
        }else{
            v.setVisibility(View.VISIBLE);
            v_item_end.setVisibility(View.GONE);
        }

    }
}
