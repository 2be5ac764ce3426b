/*
 * Lists often-sent goods orders and marks the one whose order id equals lastSelectOrderId with a
 * select icon. The id is first set in the constructor, and updataSelect moves the mark and redraws
 * the list. Each row shows serial number, departure, destination, goods name, creation time and a
 * weight or volume figure. It also shows a truck requirement built from the length name and the
 * type name.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V4_OftenGoodsData;

import java.util.ArrayList;

/**
 * 常发货
 */

public class V4_OftenGoodsSelectListAdapter  extends AbsListViewAdapter<V4_OftenGoodsData> {
    /**
     * Order id of the marked row. Rows whose order id equals it show the select icon; a null value
     * marks none.
     */
    private String lastSelectOrderId;

    public V4_OftenGoodsSelectListAdapter(Context context, int resId,String lastSelectOrderId) {
        super(context, resId);
        this.lastSelectOrderId = lastSelectOrderId;

    }

    /**
     * Moves the mark to orderId and redraws the visible rows so the icon follows.
     */
    public void updataSelect(String orderId){
        this.lastSelectOrderId = orderId;
        notifyDataSetChanged();
    }

    public void appendData(ArrayList<V4_OftenGoodsData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, V4_OftenGoodsData data) {
        if (data != null) {
            TextView tvOrderNo = (TextView) convertView.findViewById(R.id.tv_orderNo);
            TextView tvDepart = (TextView) convertView.findViewById(R.id.tv_depart);
            TextView tvDestination = (TextView) convertView.findViewById(R.id.tv_destination);
            TextView tvGoodsType = (TextView) convertView.findViewById(R.id.tv_goods_type);
            TextView tvTruckType = (TextView) convertView.findViewById(R.id.tv_truck_type);
            TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);

            // Each text field is written only when its value is not blank. A blank value leaves
            // the view's existing text in place.
            if (StringUtils.isNotBlank(data.getSerialNo())) {
                tvOrderNo.setText(data.getSerialNo());
            }

            if (StringUtils.isNotBlank(data.getDepart())) {
                tvDepart.setText(data.getDepart());
            }

            if (StringUtils.isNotBlank(data.getDestination())) {
                tvDestination.setText(data.getDestination());
            }

            if (StringUtils.isNotBlank(data.getGoodsName())) {
                tvGoodsType.setText(data.getGoodsName());
            }

            if (StringUtils.isNotBlank(data.getCreateTime())) {
                tvTime.setText(TimeUtils.showTime(data.getCreateTime()));
            }
            ImageView iv_listitem_select = (ImageView)convertView.findViewById(R.id.iv_listitem_select);
            Logger.i("oye","lastSelectOrderId adapter= "+lastSelectOrderId);
            // getOrderId() is the receiver of equals, so a null lastSelectOrderId gives false and
            // hides the icon.
            if(data.getOrderId().equals(lastSelectOrderId)){
                Logger.i("oye","visible");
          iv_listitem_select.setVisibility(View.VISIBLE);
            }else{
                iv_listitem_select.setVisibility(View.GONE);
            }


            //重量
            if (!StringUtils.isEmpty(data.getWeight())) {
                // Weight is shown when it is nonzero. Otherwise a nonzero volume is shown, and
                // otherwise the field is blank. An empty weight blanks the field without looking
                // at volume. For example, weight "0" with volume "12.5" shows
                // getVolumeDisplay("12.5"). Weight "3" passes "3.0", because the double is turned
                // back into a string.
                double weigth = Double.parseDouble(data.getWeight());
                double volume = StringUtils.isEmpty(data.getVolume()) ? 0 : Double.parseDouble(data.getVolume());
                if (weigth != 0) {
                    String strWeigth = DisplayUtils.getWeightDisplay(weigth + "");
                    setTextViewText(convertView, R.id.tv_weigth, strWeigth);
                } else if (volume != 0) {
                    String strVolume = DisplayUtils.getVolumeDisplay(volume + "");
                    setTextViewText(convertView, R.id.tv_weigth, strVolume);
                } else {
                    setTextViewText(convertView, R.id.tv_weigth, "");
                }
            } else {
                setTextViewText(convertView, R.id.tv_weigth, "");
            }


            // Starts with the "需" prefix, then appends the length name and the type name when they
            // are present. For example, length L and type T give "需LT"; with neither, only the
            // prefix is shown.
            String truckTypeInfo = "需";

            //车长
            if (StringUtils.isNotBlank(data.getTruckLengthName())) {
                truckTypeInfo += data.getTruckLengthName();
            }
            //车型
            if (StringUtils.isNotBlank(data.getTruckTypeName())) {
                truckTypeInfo += data.getTruckTypeName();
            }
            tvTruckType.setText(truckTypeInfo);


        }
    }
}
