/*
 * Binds each row of the list of drivers bidding for an order. A row shows the driver's avatar,
 * name, deal count, fee, plate, truck type, length and age, address and rating. Five panels per
 * row get the row item as their tag and this adapter as their click listener. onClick reads the
 * tag back and routes by view id to the OnBiddingOrderListItemBtnClickListener. Binding runs
 * inside a try/catch, so an exception leaves the row partly filled instead of ending the app.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V3_BiddingOrderListItem;

import java.util.List;

/**
 * 抢单司机列表Item 适配器
 *
 */
public class V3_BiddingOrderListAdapter extends AbsListViewAdapter<V3_BiddingOrderListItem> implements View.OnClickListener {


    /**
     * May be null; onClick then ignores every click.
     */
    private OnBiddingOrderListItemBtnClickListener mListener;

    public V3_BiddingOrderListAdapter(Context context, int resId, OnBiddingOrderListItemBtnClickListener listener) {
        super(context, resId);
        mListener = listener;
    }

    public void appendData(List<V3_BiddingOrderListItem> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, V3_BiddingOrderListItem data) {
        if (data != null) {
            try{
                // An empty or non-numeric pre-order status becomes 0.
                int preOrderState = FormatUtils.strToInt(data.getPreOrderStatus(), 0);
                ImageView icon = findImageViewById(convertView, R.id.iv_avatar);
                if (!StringUtils.isEmpty(data.getDriverIconURL()) && !StringUtils.isEmpty(data.getDriverIconKey())) {
                    UILController.displayImage(data.getDriverIconURL(), icon, data.getDriverIconKey(), UILController.getAvatarUILOptions3());
                } else {
                    // The loaded image is cleared and the default avatar is set as the background,
                    // so a recycled row does not show another driver's photo.
                    icon.setImageDrawable(null);
                    icon.setBackgroundResource(R.drawable.avatar_default);
                }
                /********************************** 添加点击面板监听 **********************************/
                LinearLayout llTwoBtn1 = findLinearLayoutById(convertView, R.id.ll_TwoBtn1);
                final LinearLayout llTwoBtn2 = findLinearLayoutById(convertView, R.id.ll_TwoBtn2);
                final TextView tvTwoBtn2 = findTextViewById(convertView, R.id.tv_TwoBtn2);
                // The tag must be set on every bind, because onClick takes the item from the
                // clicked view's tag rather than from the position.
                llTwoBtn1.setOnClickListener(this);
                llTwoBtn1.setTag(data);
                llTwoBtn2.setOnClickListener(this);
                llTwoBtn2.setTag(data);
                LinearLayout llCar= findLinearLayoutById(convertView, R.id.fl_car);
                llCar.setOnClickListener(this);
                llCar.setTag(data);
                LinearLayout llLeft= findLinearLayoutById(convertView, R.id.ll_left);
                llLeft.setOnClickListener(this);
                llLeft.setTag(data);
                LinearLayout llCenterInfo= findLinearLayoutById(convertView, R.id.ll_centerInfo);
                llCenterInfo.setOnClickListener(this);
                llCenterInfo.setTag(data);
                /********************************** Set value **************************************/
                findTextViewById(convertView, R.id.tv_name).setText(data.getDriverName()); //司机姓名
                // An order count of "12", for example, gives "共成交12笔".
                findTextViewById(convertView, R.id.tv_count).setText("共成交"+data.getOrderCount()+"笔");//成交笔数
                findTextViewById(convertView, R.id.tv_money).setText(data.getFee());//预装车费
                TextView tvTruckNo = findTextViewById(convertView, R.id.tv_truckNo); //车牌号
                tvTruckNo.setText(data.getPlateNo());
                TextView tvTruckType = findTextViewById(convertView, R.id.tv_trucktype);//车型车长
                String strTruckTypeAndTruckLeng=data.getTruckTypeName()+" "+data.getTruckLengthName();
                // Type and length are joined by a space and followed by the age, e.g. "X", "Y",
                // "3" gives "X Y 车龄3年".
                tvTruckType.setText(strTruckTypeAndTruckLeng+" 车龄"+data.getTruckAge()+"年");//车型车长,车龄
                TextView tvLocation = findTextViewById(convertView, R.id.tv_location);//定位地址
                tvLocation.setText(data.getAddressDetail());
                RatingBar rbTotal = (RatingBar) findViewById(convertView, R.id.rb_comment);
                // The comment level is parsed as a float and falls back to 0 when it cannot be
                // parsed.
                rbTotal.setRating(FormatUtils.strToFloat(data.getDriverCommentLevel(), 0));
                // 根据预占车状态改变按钮文字
                if (preOrderState == 1) {
                    // Statuses 1 and 3 show "确认成交" and status 2 shows "取消交易". Any other value,
                    // including the parse default 0, sets no text, so the view keeps whatever it
                    // already shows.
                    tvTwoBtn2.setText("确认成交");
                } else if (preOrderState == 2) {
                    tvTwoBtn2.setText("取消交易");
                } else if (preOrderState == 3) {
                    tvTwoBtn2.setText("确认成交");
                }
            }catch (Exception e){
                // The exception is only printed; the row keeps whatever was set before the
                // failure.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            V3_BiddingOrderListItem item = (V3_BiddingOrderListItem) v.getTag();
            // Clicks on either fl_car or ll_centerInfo both go to onOrderInfoClick, and ll_left
            // goes to the credit query.
            switch (v.getId()) {
                case R.id.ll_TwoBtn1:
                    mListener.onOneBtnClick(item);
                    break;
                case R.id.ll_TwoBtn2:
                    mListener.onTwoBtnClick(item);
                    break;
                case R.id.ll_left:
                    mListener.onCreditQuery(item);
                    break;
                case R.id.fl_car:
                    mListener.onOrderInfoClick(item);
                    break;
                case R.id.ll_centerInfo:
                    mListener.onOrderInfoClick(item);
                    break;
                case R.id.rb_comment:
                    mListener.onCallCommentClick(item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, and receives the tagged row item for each
     * action.
     */
    public interface OnBiddingOrderListItemBtnClickListener {
        void onCreditQuery(V3_BiddingOrderListItem item);//查看信用

        void onOneBtnClick(V3_BiddingOrderListItem item);//第一个按钮

        void onTwoBtnClick(V3_BiddingOrderListItem item);//确认成交，取消交易

        void onOrderInfoClick(V3_BiddingOrderListItem item);//查看预装车信息

        void onCallCommentClick(V3_BiddingOrderListItem item);//跳转评论列表
    }
}
