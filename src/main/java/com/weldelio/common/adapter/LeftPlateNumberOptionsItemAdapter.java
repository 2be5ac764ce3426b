/*
 * Shows plain plate-number strings in rows that reuse the left-city layout id tv_city, with the
 * same role-based background and font color state list as the left city column. mRightPlateNumber
 * is only held for callers through its setter and getter, and clear() nulls it before emptying the
 * list.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;

public class LeftPlateNumberOptionsItemAdapter extends AbsListViewAdapter<String> {

    private String mRightPlateNumber;

    public LeftPlateNumberOptionsItemAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }

    public void setRightPlateNumber(String mRightPlateNumber) {
        this.mRightPlateNumber = mRightPlateNumber;
    }

    public String getRightPlateNumber() {
        return mRightPlateNumber;
    }

    @Override
    public void designView(int position, View view, String data) {
        TextView tvPlateNo = (TextView) view.findViewById(R.id.tv_city);
        tvPlateNo.setText(data);
        tvPlateNo.setBackgroundResource(
                CMemoryData.isDriver() ?
                        R.drawable.bg_options_sliding_left_city_driver :
                        R.drawable.bg_options_sliding_left_city_shipper);
        // A color state list is set on every bind, so the text color follows the view's state
        // rather than a fixed color.
        tvPlateNo.setTextColor(view.getContext().getResources().getColorStateList(R.color.sl_options_sliding_left_city_font));
    }

    @Override
    public void clear() {
        mRightPlateNumber = null;
        super.clear();
    }
}
