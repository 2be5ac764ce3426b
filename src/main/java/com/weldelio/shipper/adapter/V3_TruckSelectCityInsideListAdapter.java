/*
 * Shows one price row per truck type. Each row gets the truck's display name looked up in
 * TruckDataDict, its load, a length*width*height size, the starting fare, starting distance,
 * per-mile price and a check image. The adapter keeps a single selected index: refresh sets it and
 * redraws, and designView compares each row's position with it to choose the checked or unchecked
 * drawable. appendData adds rows after the current ones, while update passes a whole list to the
 * base class.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceResponse;

import java.util.List;

public class V3_TruckSelectCityInsideListAdapter extends AbsListViewAdapter<V3_GetTruckTypePriceResponse.TruckTypePrice> {
    /**
     * Position of the checked row. -1 matches no position, so no row is marked until refresh is
     * called.
     */
    private int selected = -1;

    public V3_TruckSelectCityInsideListAdapter(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Adds the new rows after the existing ones instead of replacing them, then redraws the list.
     */
    public void appendData(List<V3_GetTruckTypePriceResponse.TruckTypePrice> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public void update(List<V3_GetTruckTypePriceResponse.TruckTypePrice> dataList) {
        super.update(dataList);

    }


    @Override
    public void designView(int position, View convertView, V3_GetTruckTypePriceResponse.TruckTypePrice item) {
        if (item != null) {
            // Any exception thrown while binding is caught and printed here. A bad item therefore
            // leaves its row only partly filled instead of stopping the list.
            try {
                TextView tv_load_=findTextViewById(convertView,R.id.tv_load_);
                // Truck id "281" shows the extra tv_load_ label, and further down its size text
                // ends in "m以上" instead of "m". Every other id hides the label.
                if (item.getTruckId().equals("281")) {
                    tv_load_.setVisibility(View.VISIBLE);
                } else {
                    tv_load_.setVisibility(View.GONE);

                }

                // With a dictionary length of zero, the type name plus a space is shown. With a
                // nonzero length, the entry's own name is shown when it is set and differs from
                // the type name; otherwise the type name is shown. A length that is not a number
                // throws and lands in the catch. If either the name or the length is null,
                // tv_trucktype is not written.
                TruckTypeAndLength trucklenBean=TruckDataDict.getTruck(item.getTruckId());
                if(trucklenBean!=null){
                    String trucklen=trucklenBean.getTruckLength();
                    String truckname=trucklenBean.getTruckTypeName();
                    if(truckname!=null&&trucklen!=null){
                        if(Double.valueOf(trucklen)==0){
                            setTextViewText(convertView, R.id.tv_trucktype, truckname +" ");
                        }else{
                            if(trucklenBean.getName()!=null&&!truckname.equals(trucklenBean.getName())){
                                setTextViewText(convertView,
                                        R.id.tv_trucktype,trucklenBean.getName());
                            }else{
                                setTextViewText(convertView, R.id.tv_trucktype, truckname +" ");
                            }
                        }
                    }

                }else{
                    setTextViewText(convertView, R.id.tv_trucktype, " ");
                }
                if (!StringUtils.isBlank(item.getLoadWeight())) {
                    setTextViewText(convertView, R.id.tv_load, item.getLoadWeight());
                } else {
                    setTextViewText(convertView, R.id.tv_load, "");
                }
                // Missing dimensions become empty strings. For example, length "4.2", width "2"
                // and no height read "4.2*2*m".
                String len = "";
                String width = "";
                String height = "";
                if (!StringUtils.isBlank(item.getTruckLength())) {
                    len = item.getTruckLength();
                }
                if (!StringUtils.isBlank(item.getTruckWidth())) {
                    width = item.getTruckWidth();
                }
                if (!StringUtils.isBlank(item.getTruckHeight())) {
                    height = item.getTruckHeight();
                }
                if (item.getTruckId().equals("281")) {
                    setTextViewText(convertView, R.id.tv_long_wide_high, len + "*" + width + "*" + height + "m以上");
                } else {
                    setTextViewText(convertView, R.id.tv_long_wide_high, len + "*" + width + "*" + height + "m");
                }


                TextView tv_wu=findTextViewById(convertView,R.id.tv_wu);
                LinearLayout ll_starting_fare=findLinearLayoutById(convertView,R.id.ll_starting_fare);
                LinearLayout ll_pricePerMile = findLinearLayoutById(convertView, R.id.ll_pricePerMile);

                // With a starting price, the fare and per-mile blocks are shown and tv_wu is
                // hidden. Without one, the fare block is GONE and tv_wu is shown. The per-mile
                // block is INVISIBLE, so it still keeps its space in the layout.
                if (!StringUtils.isBlank(item.getStartingPrice())) {
                    ll_starting_fare.setVisibility(View.VISIBLE);

                    tv_wu.setVisibility(View.GONE);
                    ll_pricePerMile.setVisibility(View.VISIBLE);

                    setTextViewText(convertView, R.id.tv_starting_fare, item.getStartingPrice());

                } else {
                    ll_starting_fare.setVisibility(View.GONE);

                    tv_wu.setVisibility(View.VISIBLE);

                    ll_pricePerMile.setVisibility(View.INVISIBLE);
                    setTextViewText(convertView, R.id.tv_starting_fare, "");
                }

                if (!StringUtils.isBlank(item.getStartingDistance())) {
                    setTextViewText(convertView, R.id.tv_starting_kilo, item.getStartingDistance());
                } else {
                    setTextViewText(convertView, R.id.tv_starting_kilo, "");
                }

                if (!StringUtils.isBlank(item.getPricePerMile())) {
                    setTextViewText(convertView, R.id.tv_pricePerMile, item.getPricePerMile());
                } else {
                    setTextViewText(convertView, R.id.tv_pricePerMile, "");
                }
                // The row whose position equals selected gets the checked drawable, and every
                // other row gets the unchecked one.
                if (position == selected) {
                    setImageViewResource(convertView, R.id.iv_seleted, R.drawable.v3_truck_type_seleted);
                } else {
                    setImageViewResource(convertView, R.id.iv_seleted, R.drawable.v3_truck_type_seleted_no);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores positon as the selected row and redraws the list, so the old check goes away and
     * designView marks the new row.
     */
    public void refresh(int positon) {
        this.selected = positon;
        this.notifyDataSetChanged();
    }

    /**
     * Returns -1 while no row has been picked.
     */
    public int getSelected() {
        return selected;
    }
}
