/*
 * Fills each service-station row with an avatar, rating, name, credit, branch name, up to two
 * phone numbers and an address, and hides the parts whose data is empty. designView stores the
 * row's item as the tag of each visible phone row and registers the adapter itself as the click
 * listener. onClick reads that tag back to get the number for a call-confirmation dialog. Each
 * field is written on both the filled and the empty path, so a recycled row never shows the
 * previous item's values.
 */
package com.weldelio.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.ServiceStationListItemData;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class ServiceStationAdapter extends AbsListViewAdapter<ServiceStationListItemData> implements View.OnClickListener {

    public ServiceStationAdapter(Context context, int defLayoutId) {
        super(context, defLayoutId);
    }

    /**
     * Adds a further page after the current items and redraws, leaving existing rows in place. A
     * null list throws from addAll.
     */
    public void appendData(List<ServiceStationListItemData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, ServiceStationListItemData data) {
        ImageView ivAvatar = findImageViewById(convertView, R.id.iv_avatar);//头像
        // The remote avatar loads only when both URL and key are present. Otherwise the drawable
        // is cleared first, so a recycled row drops the previous station's image, and the default
        // station background shows.
        if (!StringUtils.isEmpty(data.getHeadIconURL()) && !StringUtils.isEmpty(data.getHeadIconKey())) {
            UILController.displayImage(data.getHeadIconURL(), ivAvatar, data.getHeadIconKey(), UILController.getAvatarUILOptions4());
        } else {
            ivAvatar.setImageDrawable(null);
            ivAvatar.setBackgroundResource(R.drawable.v3_service_station);
        }

        RatingBar rb = (RatingBar) findViewById(convertView, R.id.rb_high_opinion);
        if (!StringUtils.isEmpty(data.getCommentLevel())) {
            // The 0.0f is the fallback handed to strToFloat for text it cannot parse. Only an
            // empty level hides the bar.
            rb.setRating(FormatUtils.strToFloat(data.getCommentLevel(), 0.0f));
            rb.setVisibility(View.VISIBLE);
        } else {
            rb.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getName())) {//承运商
            setTextViewText(convertView, R.id.tv_name, data.getName());
        } else {
            setTextViewText(convertView, R.id.tv_name, "");
        }

        LinearLayout llCredit = findLinearLayoutById(convertView, R.id.ll_credit);
        if (!StringUtils.isEmpty(data.getCredit())) {//信誉值
            llCredit.setVisibility(View.VISIBLE);
            // Credit goes through formatDoubleToStrWithSingleDecimal. The whole ll_credit group is
            // hidden when the value is empty.
            setTextViewText(convertView, R.id.tv_credit_value_count, FormatUtils.formatDoubleToStrWithSingleDecimal(data.getCredit()));
        } else {
            llCredit.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getStationName())) {//符合条件的网点
            findTextViewById(convertView, R.id.tv_station_name).setText(data.getStationName());
        } else {
            findTextViewById(convertView, R.id.tv_station_name).setText("");
        }

        TextView tvTelephone1 = findTextViewById(convertView, R.id.tv_telephone1);
        TextView tvTelephone2 = findTextViewById(convertView, R.id.tv_telephone2);
        ImageView iv_phone_icon1 = findImageViewById(convertView, R.id.iv_phone_icon1);
        ImageView iv_phone_icon2 = findImageViewById(convertView, R.id.iv_phone_icon2);

        // Both phone icons switch between the driver and shipper drawables by the current role on
        // every bind.
        if (CMemoryData.isDriver()) {
            iv_phone_icon1.setBackgroundResource(R.drawable.v3_phone_service_station);
            iv_phone_icon2.setBackgroundResource(R.drawable.v3_phone_service_station);
        } else {
            iv_phone_icon1.setBackgroundResource(R.drawable.v3_service_station_phone_shipper);
            iv_phone_icon2.setBackgroundResource(R.drawable.v3_service_station_phone_shipper);
        }
        LinearLayout llTelephone1 = findLinearLayoutById(convertView, R.id.ll_telephone1);
        LinearLayout llTelephone2 = findLinearLayoutById(convertView, R.id.ll_telephone2);
        if (StringUtils.isEmpty(data.getTelephone1())) {
            llTelephone1.setVisibility(View.GONE);
        } else {
            // The item is stored as the tag only when this number is present. A GONE row cannot be
            // tapped, so onClick only sees rows whose tag was set in this bind.
            llTelephone1.setTag(data);
            llTelephone1.setVisibility(View.VISIBLE);
            tvTelephone1.setText(data.getTelephone1());
        }
        if (StringUtils.isEmpty(data.getTelephone2())) {
            llTelephone2.setVisibility(View.GONE);
        } else {
            llTelephone2.setTag(data);
            llTelephone2.setVisibility(View.VISIBLE);
            tvTelephone2.setText(data.getTelephone2());
        }

        // The adapter is the shared listener for every row's phone groups. It tells them apart by
        // view id, not by position.
        llTelephone1.setOnClickListener(this);
        llTelephone2.setOnClickListener(this);

        if (!StringUtils.isEmpty(data.getAddress())) {
            findTextViewById(convertView, R.id.tv_address).setText(data.getAddress());
        } else {
            findTextViewById(convertView, R.id.tv_address).setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Both checks run, but a view has only one id, so at most one dialog opens per tap.
        if (v.getId() == R.id.ll_telephone1) {
            ServiceStationListItemData data = (ServiceStationListItemData) v.getTag();
            // mContext must be an Activity here, or the cast throws ClassCastException. The number
            // comes from the item tagged on the tapped row.
            CommonUtils.showCallPhoneConfirmDialog((Activity)mContext, "", data.getTelephone1(), "",
                                                   mContext.getClass().getName(), false, "4");
        }

        if (v.getId() == R.id.ll_telephone2) {
            ServiceStationListItemData data = (ServiceStationListItemData) v.getTag();
            CommonUtils.showCallPhoneConfirmDialog((Activity)mContext, "", data.getTelephone2(), "",
                                                   mContext.getClass().getName(), false, "4");
        }

    }
}
