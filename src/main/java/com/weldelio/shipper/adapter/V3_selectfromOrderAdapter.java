/*
 * Fills order rows with the serial number, a friendly load time, the start and end addresses, and
 * a summary of goods, weight, truck type and truck length.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.List;

public class V3_selectfromOrderAdapter extends AbsListViewAdapter<MyOrderListItem> implements
        View.OnClickListener {

    public V3_selectfromOrderAdapter(Context context,
                                    int resId) {
        super(context, resId);
    }

    /**
     * Adds the new rows after the existing ones and redraws the list.
     */
    public void appendData(List<MyOrderListItem>data){
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView,MyOrderListItem data) {
        if (data != null) {
            TextView tv_serialNo=findTextViewById(convertView, R.id.tv_serialNo);
            tv_serialNo.setText(data.getSerialNo());

            TextView tvSubtime=findTextViewById(convertView, R.id.tv_subtime);
            // loadDate arrives as a string and goes through FormatUtils.strToLong before TimeUtils
            // formats it.
            tvSubtime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(data.getLoadDate())));


            TextView tvStartAdd=findTextViewById(convertView, R.id.tv_startadd);
            // The three address parts are joined with no separator. For example, parts P, C and D
            // give "PCD"; the destination is built the same way.
            String StartAdd = data.getDepart1()+data.getDepart2()+data.getDepart3();
            tvStartAdd.setText(StartAdd);

            TextView tvEndAdd=findTextViewById(convertView, R.id.tv_endadd);
            String EndAdd = data.getDestination1()+data.getDestination2()+data.getDestination3();
            tvEndAdd.setText(EndAdd);

            TextView tvTruckinfo=findTextViewById(convertView, R.id.tv_truckinfo);
            // Goods name and weight run together, followed by the ton unit and a full-width space.
            // Then come the truck type's display name, found by id, another full-width space, and
            // the truck length's display name.
            String strTruckinfo  = data.getGoodsName() +data.getWeight() +"吨　"+TruckDataDict.getTruckTypeById(data.getTruckTypeId()).getDisplayName() + "　" + TruckDataDict.getTruckLengthById(data.getTruckLengthId()).getDisplayName();
            tvTruckinfo.setText(strTruckinfo);
        }

    }



    @Override
    public void onClick(View v) {

    }
}
